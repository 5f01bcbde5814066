package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Profile reply where data is a single object, not a list. It holds the student id, name, phone
 * code, mobile number and email, all nullable, so a partial profile still parses.
 */
class ProfileResponse(
    @SerializedName("data") val data: Data?
) : BaseResponse() {

    data class Data(
        @Expose
        @SerializedName("stud_id")
        val studId: String?,
        @Expose
        @SerializedName("name")
        val name: String?,
        @Expose
        @SerializedName("phone_code")
        val phoneCode: String?,
        @Expose
        @SerializedName("mobile")
        val mobile: String?,
        @Expose
        @SerializedName("email")
        val email: String?
    )
}
