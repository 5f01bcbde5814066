/*
 * Loads an exam's questions and submits the chosen answers. Question replies go to
 * questionResponse and submit replies to submitResponse, while a failure from either call goes to
 * the shared errorMessage.
 */
package com.cysatix.ui.home.exam.modelExam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.ExamRequest
import com.cysatix.service.request.ExamSubmitRequest
import com.cysatix.service.respose.homeBanner.exam.singleExam.SingleExamResponse
import com.cysatix.service.respose.homeBanner.exam.singleExam.submitAction.ExamSubmitResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SingleExamViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _questionResponse = MutableLiveData<Result<SingleExamResponse>>()
    val questionResponse: LiveData<Result<SingleExamResponse>> get() = _questionResponse

    /**
     * Unlike questionResponse, this is a SingleLiveEvent rather than a MutableLiveData holding a
     * replayed last value.
     */
    private val _submitResponse = SingleLiveEvent<Result<ExamSubmitResponse>>()
    val submitResponse: SingleLiveEvent<Result<ExamSubmitResponse>> get() = _submitResponse

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    /**
     * The request carries both the student id and the exam id.
     */
    fun getQuestions(examId: String) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getExamQuestions(token, ExamRequest(studId, examId))
    }) {
        if (it.status == Result.Status.SUCCESS) _questionResponse.value = it else _errorMessage.value = it.message
    }

    /** answers maps each answered question id to the chosen option id. */
    fun submit(examId: String, answers: Map<String, String>) = requestWithSession(dataStoreManager, { token, studId ->
        val chosen = answers.map { ExamSubmitRequest.Answer(it.key, it.value) }
        // Each map entry becomes one Answer of question id and option id, in the map's order of
        // iteration.
        studentRepository.submitExam(token, ExamSubmitRequest(studId, examId, chosen))
    }) {
        // A failed submit reaches errorMessage and not submitResponse, so the fragment does not
        // leave for the result screen.
        if (it.status == Result.Status.SUCCESS) _submitResponse.value = it else _errorMessage.value = it.message
    }
}
