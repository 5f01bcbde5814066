/*
 * OTP check reply: data carries the session token for the bearer header and the student id for
 * stud_id fields.
 */
package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyOTPResponse(
    @SerializedName("data") val data: Data?
) : BaseResponse() {

    data class Data(
        @Expose
        @SerializedName("token")
        val token: String,
        @Expose
        @SerializedName("stud_id")
        val studId: String
    )
}
