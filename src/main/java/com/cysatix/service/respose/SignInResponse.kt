package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-in and resend reply: the reference of the OTP the server sent.
 */
class SignInResponse(
    @SerializedName("data") val data: Data?
) : BaseResponse() {

    data class Data(
        @Expose
        @SerializedName("otp_ref")
        val otpRef: String
    )
}
