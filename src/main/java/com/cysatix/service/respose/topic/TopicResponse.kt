/*
 * Gson model for a chapter's topics, one entry per topic with its title, description, thumbnail
 * and video; TopicFragment passes the video string to PlayerActivity under the extra "URL" when a
 * topic is tapped.
 */
package com.cysatix.service.respose.topic

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopicResponse(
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
        @SerializedName("description")
        val description: String?,
        @Expose
        @SerializedName("thumbnail")
        val thumbnail: String?,
        @Expose
        @SerializedName("video")
        val video: String?
    )
}
