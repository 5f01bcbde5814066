/*
 * Loads one subject's chapters. It puts successful replies in chapterResponse and failure messages
 * in errorMessage, so the fragment reacts to each kind through its own observer.
 */
package com.cysatix.ui.chapter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.ChapterRequest
import com.cysatix.service.respose.ChapterResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChapterViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _chapterResponse = MutableLiveData<Result<ChapterResponse>>()
    val chapterResponse: LiveData<Result<ChapterResponse>> get() = _chapterResponse

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    /**
     * requestWithSession passes the token and student id to the request lambda, then gives each
     * Result to the trailing block, which sorts it by status.
     */
    fun getChapters(subjectId: String) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getChapters(token, ChapterRequest(studId, subjectId))
    }) {
        if (it.status == Result.Status.SUCCESS) _chapterResponse.value = it else _errorMessage.value = it.message
    }
}
