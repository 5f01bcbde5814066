/*
 * Carries student and subject ids, which Gson serializes under the JSON keys stud_id and sub_id.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class AudioTopicRequest(

    @SerializedName("stud_id")
    val studId:String,
    @SerializedName("sub_id")
    val subId:String,

    )
