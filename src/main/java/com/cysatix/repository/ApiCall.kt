package com.cysatix.repository

import com.cysatix.service.Result
import com.cysatix.service.respose.BaseResponse
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Runs one API call as LOADING then SUCCESS or ERROR. An error carries the server's message; a 401
 * carries "Unauthorized:" before it, which is how the screens recognise an ended session.
 */
fun <T> apiCall(call: suspend () -> Response<T>): Flow<Result<T>?> = flow {
    emit(Result.loading())
    val result = try {
        val response = call()
        if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            val message = response.errorBody()?.string()
                ?.let { Gson().fromJson(it, BaseResponse::class.java)?.message }
                ?: response.message()
            Result.error(if (response.code() == 401) "Unauthorized:$message" else message)
        }
    } catch (e: IOException) {
        Result.error(e.message ?: "Network error")
    }
    emit(result)
}.flowOn(Dispatchers.IO)
