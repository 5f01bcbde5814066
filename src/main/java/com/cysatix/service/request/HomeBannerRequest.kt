/*
 * Carries only a student id, which Gson serializes under the key stud_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class HomeBannerRequest
(
    @SerializedName("stud_id")
    val studId:String,
)
