/*
 * Body for verify-otp, where otpRef is the otp_ref from the sign-in or resend reply.
 */
package com.cysatix.service.request

import com.google.gson.annotations.SerializedName

data class VerifyOTPRequest(
    @SerializedName("otp_ref")
    val otpRef: String,
    @SerializedName("otp")
    val otp: String,
)
