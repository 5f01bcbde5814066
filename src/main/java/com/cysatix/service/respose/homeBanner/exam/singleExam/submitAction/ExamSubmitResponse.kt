/*
 * Holds the parsed reply to an exam submission: the fields inherited from BaseResponse plus a
 * nested data object carrying the result, message and score text.
 */
package com.cysatix.service.respose.homeBanner.exam.singleExam.submitAction

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ExamSubmitResponse(
    @SerializedName("data")
    val data: Datum
) : BaseResponse() {

    /**
     * Every field defaults to null, so a key missing from the JSON stays null instead of failing
     * the parse.
     */
    data class Datum(
        @Expose
        @SerializedName("result")
        var result: String? = null,
        @Expose
        @SerializedName("message")
        var message: String? = null,
        @Expose
        @SerializedName("score_text")
        var scoreText: String? = null
    )
}
