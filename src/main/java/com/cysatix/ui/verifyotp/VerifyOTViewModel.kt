/*
 * Drives sign-in against the auth repository: loading countries, sending the number, then
 * verifying or resending the OTP. Each repository Flow is collected in viewModelScope by handle.
 * It routes SUCCESS to a caller-given action and ERROR messages to one of two one-shot error
 * streams. signIn has to run before verifyOtp or resendOtp, because it stores the reference that
 * both send. verifyOtp saves the session before it signals success.
 */
package com.cysatix.ui.verifyotp

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cysatix.repository.AuthRepository
import com.cysatix.service.Result
import com.cysatix.service.request.ResendOTPRequest
import com.cysatix.service.request.SignInRequest
import com.cysatix.service.request.VerifyOTPRequest
import com.cysatix.service.respose.CountryResponse
import com.cysatix.service.respose.SignInResponse
import com.cysatix.service.respose.VerifyOTPResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Sign-in and its OTP, shared by OnBoardActivity and VerifyOTPFragment: sign-in keeps the OTP
 * reference that verify and resend send back.
 */
@HiltViewModel
class VerifyOTViewModel @Inject constructor(
    private val authRepo: AuthRepository,
    private val dataStoreManager: DataStoreManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * A plain MutableLiveData, so the country list is replayed to a new observer, while every
     * other stream here is a one-shot event.
     */
    val countryResponse = MutableLiveData<Result<CountryResponse>>()
    val signInResponse = SingleLiveEvent<Result<SignInResponse>>()
    val signInErrorMessage = SingleLiveEvent<String>()
    val verifyResponse = SingleLiveEvent<Result<VerifyOTPResponse>>()
    val resendResponse = SingleLiveEvent<Result<SignInResponse>>()
    val otpErrorMessage = SingleLiveEvent<String>()
    private var otpRef: String? = null

    /**
     * Country loading errors go to signInErrorMessage, so they show wherever sign-in errors do.
     */
    fun getCountries() = authRepo.countries().handle(signInErrorMessage) { countryResponse.value = it }

    fun signIn(mobile: String, phoneCode: String?) {
        // ANDROID_ID is read from the system's secure settings and sent with the number to
        // identify the device.
        val deviceId = Settings.Secure.getString(
            getApplication<Application>().contentResolver, Settings.Secure.ANDROID_ID
        )
        authRepo.signIn(SignInRequest(mobile = mobile, deviceId = deviceId, phoneCode = phoneCode))
            .handle(signInErrorMessage) {
                // Overwritten on each successful sign-in; an answer with no data sets it back to
                // null.
                otpRef = it.data?.data?.otpRef
                signInResponse.value = it
            }
    }

    fun verifyOtp(otp: String) =
        authRepo.verifyOtp(VerifyOTPRequest(otpRef.orEmpty(), otp)).handle(otpErrorMessage) {
            // success is a suspend lambda, so saveSession completes before verifyResponse fires.
            // An answer with no data saves nothing but still fires verifyResponse.
            it.data?.data?.let { session -> dataStoreManager.saveSession(session.token, session.studId) }
            verifyResponse.value = it
        }

    fun resendOtp() =
        authRepo.resendOtp(ResendOTPRequest(otpRef.orEmpty())).handle(otpErrorMessage) {
            resendResponse.value = it
        }

    private fun <T> Flow<Result<T>?>.handle(
        error: SingleLiveEvent<String>,
        success: suspend (Result<T>) -> Unit
    ) = viewModelScope.launch {
        collect {
            // A null result, or any status other than SUCCESS and ERROR such as LOADING, falls to
            // the empty branch and is dropped.
            when (it?.status) {
                Result.Status.SUCCESS -> success(it)
                Result.Status.ERROR -> error.value = it.message
                else -> {}
            }
        }
    }
}
