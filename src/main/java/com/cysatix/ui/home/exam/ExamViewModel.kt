/*
 * Fetches the student's exam list. Successful replies go to examResponse, and failure messages go
 * to a separate exam error event.
 */
package com.cysatix.ui.home.exam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.respose.homeBanner.exam.ExamResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExamViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _examResponse = MutableLiveData<Result<ExamResponse>>()
    val examResponse: LiveData<Result<ExamResponse>> get() = _examResponse

    /**
     * This holds only messages from getExam, so no other request's failure shows up here.
     */
    private val _examErrorMessage = SingleLiveEvent<String>()
    val examErrorMessage: SingleLiveEvent<String> get() = _examErrorMessage

    /**
     * The request is keyed by the student id alone; the exam list takes no other input.
     */
    fun getExam() = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getExams(token, StudentIdRequest(studId))
    }) {
        if (it.status == Result.Status.SUCCESS) _examResponse.value = it else _examErrorMessage.value = it.message
    }
}
