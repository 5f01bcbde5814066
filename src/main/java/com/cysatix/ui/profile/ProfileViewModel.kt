/*
 * Loads the student's profile with their session. Every Result is sent together with its message
 * as one pair, so ProfileFragment sees both in one update.
 */
package com.cysatix.ui.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cysatix.repository.AuthRepository
import com.cysatix.repository.StudentRepository
import com.cysatix.service.Result
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.respose.ProfileResponse
import com.cysatix.util.DataStoreManager
import com.cysatix.util.requestWithSession
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val authRepository: AuthRepository,
    private val dataStoreManager: DataStoreManager,
    application: Application,
    private val gson: Gson
) : AndroidViewModel(application) {

    /** first: the error message, or null when the profile loaded; second: the reply. */
    private val _response = MutableLiveData<Pair<String?, Result<ProfileResponse>?>>()
    val response: LiveData<Pair<String?, Result<ProfileResponse>?>> get() = _response

    fun getProfile() = requestWithSession(dataStoreManager, { token, studId ->
        studentRepository.getProfile(token, StudentIdRequest(studId))
    }) {
        // The pair is built from the reply's message and the Result itself, whatever the status.
        _response.value = Pair(it.message, it)
    }
}
