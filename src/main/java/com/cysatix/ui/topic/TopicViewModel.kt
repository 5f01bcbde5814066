/*
 * Loads the topics of one chapter for the signed-in student and splits each outcome between two
 * observable streams. A successful Result goes to topicResponse. Any other result's message goes
 * to errorMessage as a one-shot event. The request goes through requestWithSession, which reads
 * the stored token and student id before calling the repository.
 */
package com.cysatix.ui.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.MaterialRequest
import com.cysatix.service.respose.topic.TopicResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TopicViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    /**
     * A plain MutableLiveData, so the last successful result is replayed to a new observer, such
     * as a recreated view, while errorMessage is delivered once.
     */
    private val _topicResponse = MutableLiveData<Result<TopicResponse>>()
    val topicResponse: LiveData<Result<TopicResponse>> get() = _topicResponse

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    /** The topics of one chapter; the request shares MaterialRequest's stud_id and chapter_id. */
    fun getTopics(chapterId: String) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getTopics(token, MaterialRequest(studId, chapterId))
    }) {
        // Anything that is not SUCCESS counts as an error here, because requestWithSession already
        // drops null and LOADING results before calling this block.
        if (it.status == Result.Status.SUCCESS) _topicResponse.value = it else _errorMessage.value = it.message
    }
}
