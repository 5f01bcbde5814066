/*
 * Carries only otpRef, which Gson serializes under the JSON key otp_ref.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class ResendOTPRequest(
    @SerializedName("otp_ref")
    val otpRef :String,
)
