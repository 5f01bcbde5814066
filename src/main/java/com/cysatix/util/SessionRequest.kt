package com.cysatix.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysatix.service.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Sends one request with the stored token and student id, and hands its SUCCESS or ERROR to
 * onResult. Nothing is sent while no session is stored.
 */
fun <T> ViewModel.requestWithSession(
    dataStoreManager: DataStoreManager,
    request: (token: String, studId: String) -> Flow<Result<T>?>,
    onResult: (Result<T>) -> Unit
) {
    viewModelScope.launch {
        val token = dataStoreManager.getToken().first() ?: return@launch
        val studId = dataStoreManager.getStudId().first() ?: return@launch
        request(token, studId).collect {
            if (it != null && it.status != Result.Status.LOADING) onResult(it)
        }
    }
}
