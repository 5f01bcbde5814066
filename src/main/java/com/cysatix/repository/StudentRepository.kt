/*
 * Wraps each authorized ApiService call in apiCall. The result is a cold Flow, so the request runs
 * only when the flow is collected and runs again on every collection. Errors arrive as ERROR
 * results, with a 401 message prefixed by "Unauthorized:", rather than as exceptions.
 */
package com.cysatix.repository

import com.cysatix.service.ApiService
import com.cysatix.service.request.AudioTopicRequest
import com.cysatix.service.request.ChapterRequest
import com.cysatix.service.request.ExamRequest
import com.cysatix.service.request.ExamSubmitRequest
import com.cysatix.service.request.FeedbackRequest
import com.cysatix.service.request.HomeBannerRequest
import com.cysatix.service.request.MaterialRequest
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.request.VerifyStudyCenterRequest
import com.cysatix.util.DataStoreManager
import javax.inject.Inject

/**
 * The student's calls; each takes the stored token and sends it as a bearer token.
 */
class StudentRepository @Inject constructor(
    private val apiService: ApiService,
    private val dataStoreManager: DataStoreManager
) {
    /**
     * For example, the token "abc" becomes "Bearer abc". Callers must pass the bare token, because
     * a value already prefixed would go out as "Bearer Bearer abc".
     */
    private fun bearer(token: String) = "Bearer $token"

    /**
     * The lambda builds the header and calls the service inside the flow, on Dispatchers.IO
     * through apiCall's flowOn.
     */
    fun getDemoClass(token: String, request: StudentIdRequest) =
        apiCall { apiService.demoClass(bearer(token), request) }

    fun getNews(token: String, request: StudentIdRequest) =
        apiCall { apiService.news(bearer(token), request) }

    fun getHomeBanner(token: String, request: HomeBannerRequest) =
        apiCall { apiService.homeBanner(bearer(token), request) }

    fun getProfile(token: String, request: StudentIdRequest) =
        apiCall { apiService.profile(bearer(token), request) }

    fun subjects(token: String, request: StudentIdRequest) =
        apiCall { apiService.subjects(bearer(token), request) }

    /**
     * This uses the same request and SubjectResponse as subjects but a different path,
     * student/my-subjects.
     */
    fun subjectsByAuth(token: String, request: StudentIdRequest) =
        apiCall { apiService.subjectsByAuth(bearer(token), request) }

    fun getChapters(token: String, request: ChapterRequest) =
        apiCall { apiService.chapters(bearer(token), request) }

    /**
     * Topics and materials both take a MaterialRequest but reach different paths and return
     * different reply types.
     */
    fun getTopics(token: String, request: MaterialRequest) =
        apiCall { apiService.topics(bearer(token), request) }

    fun getMaterials(token: String, request: MaterialRequest) =
        apiCall { apiService.materials(bearer(token), request) }

    fun getAudioTopics(token: String, request: AudioTopicRequest) =
        apiCall { apiService.audioTopics(bearer(token), request) }

    fun getExams(token: String, request: StudentIdRequest) =
        apiCall { apiService.exams(bearer(token), request) }

    fun getExamQuestions(token: String, request: ExamRequest) =
        apiCall { apiService.examQuestions(bearer(token), request) }

    /**
     * The answers list is serialized by the shared Gson as an array of question_id and option_id
     * pairs.
     */
    fun submitExam(token: String, request: ExamSubmitRequest) =
        apiCall { apiService.submitExam(bearer(token), request) }

    fun getStudyCenter(token: String, request: StudentIdRequest) =
        apiCall { apiService.studyCenters(bearer(token), request) }

    /**
     * This call and sendFeedback return only the BaseResponse status and message, with no data.
     */
    fun verifyStudyCenter(token: String, request: VerifyStudyCenterRequest) =
        apiCall { apiService.verifyStudyCenter(bearer(token), request) }

    fun sendFeedback(token: String, request: FeedbackRequest) =
        apiCall { apiService.feedback(bearer(token), request) }
}
