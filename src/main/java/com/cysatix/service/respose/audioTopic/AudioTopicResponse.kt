package com.cysatix.service.respose.audioTopic

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Audio topic list for student/audio-topics. Each Datum has an id, title and audio string, all
 * nullable, so entries with missing keys still parse.
 */
class AudioTopicResponse(
    @SerializedName("data") val data: List<Datum>?
) : BaseResponse() {

    data class Datum(
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("audio")
        val audio: String?
    )
}
