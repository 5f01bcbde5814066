/*
 * Wraps the sign-in calls, each one ApiService call inside apiCall, so the caller collects LOADING
 * then SUCCESS or ERROR. None of these calls sends an Authorization header, since they come before
 * a token exists.
 */
package com.cysatix.repository

import com.cysatix.service.ApiService
import com.cysatix.service.request.ResendOTPRequest
import com.cysatix.service.request.SignInRequest
import com.cysatix.service.request.VerifyOTPRequest
import javax.inject.Inject

class AuthRepository @Inject constructor(private val apiService: ApiService) {

    fun countries() = apiCall { apiService.countries() }

    fun signIn(request: SignInRequest) = apiCall { apiService.signIn(request) }

    fun verifyOtp(request: VerifyOTPRequest) = apiCall { apiService.verifyOtp(request) }

    fun resendOtp(request: ResendOTPRequest) = apiCall { apiService.resendOtp(request) }
}
