/*
 * Pairs student and chapter ids, which Gson maps to the keys stud_id and chapter_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class MaterialRequest(
    @SerializedName("stud_id")
    val studId:String,
    @SerializedName("chapter_id")
    val chapterId:String,
)
