/*
 * Wraps the study center reply: BaseResponse's fields plus a data object holding the franchise
 * list and a verified franchise id.
 */
package com.cysatix.service.respose.studyCenter

import com.cysatix.service.respose.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StudyCenterResponse(
    @SerializedName("data") val data: Datum
) : BaseResponse() {

    data class Datum(
        @Expose
        @SerializedName("franchises")
        var franchises: ArrayList<StudyCenterData>? = null,
        @Expose
        @SerializedName("verified_franchise_id")
        var verified_franchise_id: String? = null
    )
}
