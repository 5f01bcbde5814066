/*
 * Pairs a message with a student id, which Gson maps to the keys message and stud_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("message")
    val message:String,
    @SerializedName("stud_id")
    val studId:String,
)
