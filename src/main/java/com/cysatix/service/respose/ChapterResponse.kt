/*
 * Chapter list reply. Gson reads data from the "data" array and status and message into the
 * BaseResponse fields; data stays null when the key is missing.
 */
package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChapterResponse(
    @SerializedName("data") val data: List<ChapterData>?
) : BaseResponse() {

    data class ChapterData(
        @Expose
        @SerializedName("chapter_id")
        val chapterId: String?,
        @Expose
        @SerializedName("chapter_name")
        val chapterName: String?
    )
}
