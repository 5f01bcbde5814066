/*
 * Body for verify-study-center: franchise_id goes out as a JSON number, stud_id as a string.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class VerifyStudyCenterRequest(
    @SerializedName("stud_id")
    val studId: String,
    @SerializedName("franchise_id")
    val franchiseId: Int,
)
