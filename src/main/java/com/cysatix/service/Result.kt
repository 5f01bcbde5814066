package com.cysatix.service

/**
 * One state of a request: LOADING first, then SUCCESS with the body or ERROR with a message.
 */
data class Result<out T>(val status: Status, val data: T?, val message: String?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Result<T> = Result(Status.SUCCESS, data, null)

        fun <T> error(message: String?): Result<T> = Result(Status.ERROR, null, message)

        fun <T> loading(): Result<T> = Result(Status.LOADING, null, null)
    }
}
