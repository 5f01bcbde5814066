/*
 * Body for exam-questions, serialized as stud_id and exam_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class ExamRequest(
    @SerializedName("stud_id")
    val studId: String,
    @SerializedName("exam_id")
    val examId: String,
)
