/*
 * Loads the study centres and verifies the student's choice of one. Each call has its own LiveData
 * for success, but both send failure messages to one shared error event.
 */
package com.cysatix.ui.home.modeOfPayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.request.VerifyStudyCenterRequest
import com.cysatix.service.respose.BaseResponse
import com.cysatix.service.respose.studyCenter.StudyCenterResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudyCenterViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * Holds the latest successful study-centre list.
     */
    private val _modeOfPaymentResponse = MutableLiveData<Result<StudyCenterResponse>>()
    val modeOfPaymentResponse: LiveData<Result<StudyCenterResponse>> get() = _modeOfPaymentResponse

    private val _verifyProceedEnrollmentResponse = MutableLiveData<Result<BaseResponse>>()
    val verifyProceedEnrollmentResponse: LiveData<Result<BaseResponse>>
        get() = _verifyProceedEnrollmentResponse

    /**
     * Both getStudyCenter and getVerifyProceedEnrollment write here on failure, so an observer
     * cannot tell which request failed from this event alone.
     */
    private val _verifyProceedEnrollmentErrorMessage = SingleLiveEvent<String>()
    val verifyProceedEnrollmentErrorMessage: SingleLiveEvent<String>
        get() = _verifyProceedEnrollmentErrorMessage

    /** The study centres with the one this student has verified ("0" for none). */
    fun getStudyCenter() = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getStudyCenter(token, StudentIdRequest(studId))
    }) {
        // Only successful replies reach _modeOfPaymentResponse; otherwise only the message is
        // passed on.
        if (it.status == Result.Status.SUCCESS) _modeOfPaymentResponse.value = it
        else _verifyProceedEnrollmentErrorMessage.value = it.message
    }

    /**
     * franchiseId is sent as an Int with the student id to verify that centre.
     */
    fun getVerifyProceedEnrollment(franchiseId: Int) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.verifyStudyCenter(token, VerifyStudyCenterRequest(studId, franchiseId))
    }) {
        if (it.status == Result.Status.SUCCESS) _verifyProceedEnrollmentResponse.value = it
        else _verifyProceedEnrollmentErrorMessage.value = it.message
    }
}
