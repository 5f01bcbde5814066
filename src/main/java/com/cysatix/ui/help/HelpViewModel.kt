/*
 * Sends a student's help message with their session. Every Result, success or failure, goes to one
 * event that HelpFragment reads by status.
 */
package com.cysatix.ui.help

import androidx.lifecycle.ViewModel
import com.cysatix.repository.AuthRepository
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.FeedbackRequest
import com.cysatix.service.respose.BaseResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val authRepo: AuthRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /** The server's answer to a message: its thanks, or its refusal. */
    val feedbackResponse = SingleLiveEvent<Result<BaseResponse>>()

    /**
     * The trailing block does not filter by status; HelpFragment decides what to show.
     */
    fun sendFeedback(message: String) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.sendFeedback(token, FeedbackRequest(message, studId))
    }) {
        feedbackResponse.value = it
    }
}
