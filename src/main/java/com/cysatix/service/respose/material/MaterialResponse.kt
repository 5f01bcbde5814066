/*
 * Gson model for a chapter's study materials, one entry per material; MaterialFragment hands each
 * entry's file string to a view intent when the entry is tapped.
 */
package com.cysatix.service.respose.material

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MaterialResponse(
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
        @SerializedName("file")
        val file: String?
    )
}
