/*
 * Holds mutable sign-in fields that are all nullable and default to null, so an empty instance is
 * allowed, and Gson omits null fields unless its instance is set to serialize nulls.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class SignInRequest(

    @SerializedName("mobile")
    var mobile: String? = null,

    @SerializedName("fcm_id")
    var fcmId: String? = null,

    @SerializedName("device_id")
    var deviceId: String? = null,

    @SerializedName("phone_code")
    var phoneCode: String? = null,

)
