package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * News list reply for student/news. Each item has an optional heading and picture, and news is
 * non-null in type, though Gson leaves it null if the key is absent.
 */
class NewsResponse(
    @SerializedName("data") val data: List<NewsData>?
) : BaseResponse() {

    /**
     * news holds HTML; images is the picture's URL.
     */
    data class NewsData(
        @Expose
        @SerializedName("id")
        val id: String?,
        @Expose
        @SerializedName("heading")
        val heading: String?,
        @Expose
        @SerializedName("news")
        val news: String,
        @Expose
        @SerializedName("images")
        val images: String?
    )
}
