package com.cysatix.service.respose.democlass

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Demo class list for student/demo-classes, held as an ArrayList. Each entry pairs a title and
 * image with a video_link, all nullable.
 */
class DemoClassResponse(
    @SerializedName("data") val data: ArrayList<Data>?
) : BaseResponse() {

    data class Data(
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("title")
        val title: String?,
        @Expose
        @SerializedName("image")
        val image: String?,
        @Expose
        @SerializedName("video_link")
        val videoLink: String?
    )
}
