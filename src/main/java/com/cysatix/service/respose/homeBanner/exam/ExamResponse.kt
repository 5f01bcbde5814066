/*
 * Exam list reply for student/exams. Each Datum gives the exam_id that an ExamRequest carries to
 * student/exam-questions, plus the exam and subject names and a thumbnail.
 */
package com.cysatix.service.respose.homeBanner.exam

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExamResponse(
    @SerializedName("data") val data: List<Datum>?
) : BaseResponse() {

    data class Datum(
        @Expose
        @SerializedName("exam_id")
        val examId: String?,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("subject_name")
        val subjectName: String?,
        @Expose
        @SerializedName("thumbnail")
        val thumbnail: String?
    )
}
