package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope every reply shares: a status flag and the server's message.
 */
open class BaseResponse(
    @Expose
    @SerializedName("status")
    val status: Boolean? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null
)
