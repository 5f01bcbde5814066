package com.cysatix.service.respose.homeBanner

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Home banner reply where data is an object whose image_banners array holds ImageBanner items, so
 * both data and the list may be null.
 */
class HomeBannerResponse(
    @SerializedName("data") val data: Data?
) : BaseResponse() {

    data class Data(
        @Expose
        @SerializedName("image_banners")
        val imageBanners: ArrayList<ImageBanner>?
    )
}
