/*
 * Body for exam-submit: the student, the exam and the answers, sent as a JSON array.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

/**
 * One chosen option per answered question.
 */
data class ExamSubmitRequest(
    @SerializedName("stud_id")
    val studId: String,
    @SerializedName("exam_id")
    val examId: String,
    @SerializedName("answers")
    val answers: List<Answer>,
) {
    /**
     * Each answer pairs one question_id with one option_id, both strings.
     */
    data class Answer(
        @SerializedName("question_id")
        val questionId: String,
        @SerializedName("option_id")
        val optionId: String,
    )
}
