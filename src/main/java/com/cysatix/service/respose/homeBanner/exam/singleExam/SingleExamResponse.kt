/*
 * Gson models for a single exam's questions: the reply's data object carries the exam id and name
 * plus its questions, each question lists its options, and SingleExamFragment reads these ids back
 * to build the answers it submits.
 */
package com.cysatix.service.respose.homeBanner.exam.singleExam

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exam's questions with their options; the answer key stays on the server.
 */
class SingleExamResponse(
    @SerializedName("data") val data: Datum?
) : BaseResponse() {

    data class Datum(
        @Expose
        @SerializedName("exam_id")
        val examId: String?,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("questions")
        val questions: List<Question>?
    )

    /**
     * SingleExamFragment turns each Question into a label and a radio group, and keys the chosen
     * answer by questionId.
     */
    data class Question(
        @Expose
        @SerializedName("question_id")
        val questionId: String,
        @Expose
        @SerializedName("question")
        val question: String?,
        @Expose
        @SerializedName("options")
        val options: List<Option>
    )

    /**
     * The fragment stores optionId as the answer for the question whose group holds this option.
     */
    data class Option(
        @Expose
        @SerializedName("option_id")
        val optionId: String,
        @Expose
        @SerializedName("option")
        val option: String?
    )
}
