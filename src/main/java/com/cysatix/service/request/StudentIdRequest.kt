/*
 * Body for the student calls that need only the student id, sent as stud_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class StudentIdRequest(
    @SerializedName("stud_id")
    val studId: String,
)
