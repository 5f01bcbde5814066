/*
 * One home banner: the banner image and its link, both nullable.
 */
package com.cysatix.service.respose.homeBanner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @Expose
    @SerializedName("banner")
    val banner: String?,
    @Expose
    @SerializedName("link")
    val link: String?
)
