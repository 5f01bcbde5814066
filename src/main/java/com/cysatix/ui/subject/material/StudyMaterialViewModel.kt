/*
 * Loads one chapter's study materials. Successful replies go to materialResponse and failure
 * messages to errorMessage.
 */
package com.cysatix.ui.subject.material

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.MaterialRequest
import com.cysatix.service.respose.material.MaterialResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.SingleLiveEvent
import com.cysatix.util.requestWithSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StudyMaterialViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel() {

    private val _materialResponse = MutableLiveData<Result<MaterialResponse>>()
    val materialResponse: LiveData<Result<MaterialResponse>> get() = _materialResponse

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: SingleLiveEvent<String> get() = _errorMessage

    /**
     * The request sends the student id together with the chapter id.
     */
    fun getMaterials(chapterId: String) = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getMaterials(token, MaterialRequest(studId, chapterId))
    }) {
        // A failure leaves materialResponse unchanged, so the fragment's list keeps whatever it
        // last showed.
        if (it.status == Result.Status.SUCCESS) _materialResponse.value = it else _errorMessage.value = it.message
    }
}
