/*
 * Loads the audio topics for a subject and hands them to observers through two LiveData streams.
 * getAudioTopics pairs the stored token with the student id and calls the repository with both.
 * Each result is then sent by status: successes go to topicResponse and error messages to
 * topicErrorMessage.
 */
package com.cysatix.ui.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.AudioTopicRequest
import com.cysatix.service.respose.audioTopic.AudioTopicResponse
import com.cysatix.util.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class AudioTopicViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager

) : ViewModel() {

    /**
     * Holds only successful results, since errors are sent to the message stream instead.
     */
    private val _audioTopicResponse = MutableLiveData<Result<AudioTopicResponse>>()
    private val _topicErrorMessage = MutableLiveData<String>()

    val topicResponse: MutableLiveData<Result<AudioTopicResponse>> = _audioTopicResponse
    val topicErrorMessage: MutableLiveData<String> = _topicErrorMessage

    fun getAudioTopics(subjectId: String?) {

        viewModelScope.launch {
            // combine runs the block again each time either stored value emits, once both have
            // emitted, so a new token or id starts a new request.
            dataStoreManager.getToken().combine(
                dataStoreManager.getStudId()
            ) { auth, studId ->
                // Skip until both the token and the student id are available
                if (auth == null || studId == null) return@combine
                studentRepository.getAudioTopics(auth, AudioTopicRequest(studId, subjectId!!))
                    .collect { audioTopicResponse ->
                        when (audioTopicResponse?.status) {
                            // Setting value directly works because viewModelScope runs on the main
                            // thread; statuses other than these two change neither stream.
                            Result.Status.SUCCESS -> _audioTopicResponse.value = audioTopicResponse
                            Result.Status.ERROR -> _topicErrorMessage.value =
                                audioTopicResponse.message

                            else -> {}
                        }
                    }
            }.collect() // Ensure the flow is collected
        }
    }
}
