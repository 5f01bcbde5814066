package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Country list reply for the countries call, used with phone codes.
 */
class CountryResponse(
    @SerializedName("data") val data: List<Data>?
) : BaseResponse() {

    /**
     * Gson sets fields by reflection, so a reply missing id, name or phone_code leaves null
     * despite the non-null types.
     */
    data class Data(
        @Expose
        @SerializedName("id")
        val id: String,
        @Expose
        @SerializedName("name")
        val name: String,
        @Expose
        @SerializedName("flag")
        val flag: String?,
        @Expose
        @SerializedName("phone_code")
        val phoneCode: String
    )
}
