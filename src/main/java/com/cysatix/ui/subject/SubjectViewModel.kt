/*
 * Loads a student's subject list for the UI. It combines the stored token and student id from
 * DataStoreManager and asks StudentRepository for the subjects, either by the plain call or the
 * auth call. A successful Result goes into a LiveData that observers read, and an error message
 * goes into a SingleLiveEvent. Each call of either fetch method starts its own collector in
 * viewModelScope, which keeps running until the ViewModel is cleared.
 */
package com.cysatix.ui.subject

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.respose.SubjectResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class SubjectViewModel @Inject constructor(private val studentRepository: StudentRepository,private val dataStoreManager: DataStoreManager) : ViewModel() {

    private val _subjectResponse = MutableLiveData<Result<SubjectResponse>>()
    val subjectResponse: MutableLiveData<Result<SubjectResponse>> get() = _subjectResponse

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    fun getSubjects() {
        viewModelScope.launch {
            // Re-requests the subjects whenever the stored token or student id changes
            combine(dataStoreManager.getToken(), dataStoreManager.getStudId()) { token, studId ->
                if (token == null || studId == null) {
                    // This skips only the current emission. The combine keeps running, so a later
                    // non-null token and id still trigger a request.
                    return@combine
                }
                // The transform does not return until the repository flow completes, so a newer
                // token or id is handled only after that.
                studentRepository.subjects(token, StudentIdRequest(studId)).collect { response ->
                    when (response?.status) {
                        Result.Status.SUCCESS -> _subjectResponse.value = response
                        Result.Status.ERROR -> {
                            // The response is non-null here, because the safe-call status matched
                            // ERROR.
                            _errorMessage.value = response.message
                        }

                        // LOADING and null statuses are ignored, so no progress state reaches
                        // observers.
                        Result.Status.LOADING -> {

                        }

                        null -> {

                        }
                    }
                }
            }.collect()
        }
    }

    /**
     * This runs the same pipeline but uses subjectsByAuth. It writes to the same LiveData, so
     * observers cannot tell which call produced a value.
     */
    fun getSubjectsByAuth() {
        viewModelScope.launch {
            // Re-requests the subjects whenever the stored token or student id changes
            combine(dataStoreManager.getToken(), dataStoreManager.getStudId()) { token, studId ->
                if (token == null || studId == null) {
                 return@combine
                }
                studentRepository.subjectsByAuth(token, StudentIdRequest(studId)).collect { response ->
                    when (response?.status) {
                        Result.Status.SUCCESS -> _subjectResponse.value = response
                        Result.Status.ERROR -> {
                            _errorMessage.value = response.message
                        }

                        Result.Status.LOADING -> {

                        }

                        null -> {

                        }
                    }
                }
            }.collect()
        }
    }
}
