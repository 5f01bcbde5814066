/*
 * Has the same JSON shape as AudioTopicRequest, with the non-null strings stud_id and sub_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class ChapterRequest(

    @SerializedName("stud_id")
    val studId:String,
    @SerializedName("sub_id")
    val subId: String,

    )
