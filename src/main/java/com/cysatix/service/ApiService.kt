/*
 * Declares the student API as Retrofit suspend functions whose paths resolve against the
 * configured base URL. Each call returns Response rather than the body, so a non-2xx reply does
 * not throw; apiCall checks isSuccessful and reads the error body. Request bodies and replies go
 * through the shared Gson converter. Every student call takes the header value as a parameter, so
 * the caller builds it for each request.
 */
package com.cysatix.service

import com.cysatix.service.request.AudioTopicRequest
import com.cysatix.service.request.ChapterRequest
import com.cysatix.service.request.ExamRequest
import com.cysatix.service.request.ExamSubmitRequest
import com.cysatix.service.request.FeedbackRequest
import com.cysatix.service.request.HomeBannerRequest
import com.cysatix.service.request.MaterialRequest
import com.cysatix.service.request.ResendOTPRequest
import com.cysatix.service.request.SignInRequest
import com.cysatix.service.request.StudentIdRequest
import com.cysatix.service.request.VerifyOTPRequest
import com.cysatix.service.request.VerifyStudyCenterRequest
import com.cysatix.service.respose.BaseResponse
import com.cysatix.service.respose.ChapterResponse
import com.cysatix.service.respose.CountryResponse
import com.cysatix.service.respose.NewsResponse
import com.cysatix.service.respose.ProfileResponse
import com.cysatix.service.respose.SignInResponse
import com.cysatix.service.respose.SubjectResponse
import com.cysatix.service.respose.VerifyOTPResponse
import com.cysatix.service.respose.audioTopic.AudioTopicResponse
import com.cysatix.service.respose.democlass.DemoClassResponse
import com.cysatix.service.respose.homeBanner.HomeBannerResponse
import com.cysatix.service.respose.homeBanner.exam.ExamResponse
import com.cysatix.service.respose.homeBanner.exam.singleExam.SingleExamResponse
import com.cysatix.service.respose.homeBanner.exam.singleExam.submitAction.ExamSubmitResponse
import com.cysatix.service.respose.material.MaterialResponse
import com.cysatix.service.respose.studyCenter.StudyCenterResponse
import com.cysatix.service.respose.topic.TopicResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The student API. Calls after sign-in carry the header "Authorization: Bearer <token>".
 */
interface ApiService {
    /**
     * A GET with no body or header, returning the country list with phone codes.
     */
    @GET("countries")
    suspend fun countries(): Response<CountryResponse>

    /**
     * The reply's data carries the otp_ref that verifyOtp and resendOtp then need.
     */
    @POST("auth/sign-in")
    suspend fun signIn(@Body request: SignInRequest): Response<SignInResponse>

    /**
     * On success the reply holds the token and stud_id that the student calls take as their header
     * and body field.
     */
    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOTPRequest): Response<VerifyOTPResponse>

    /**
     * This reuses SignInResponse because the reply has the same shape, a fresh otp_ref.
     */
    @POST("auth/resend-otp")
    suspend fun resendOtp(@Body request: ResendOTPRequest): Response<SignInResponse>

    /**
     * Every student/ endpoint is a POST with a JSON body, including those that only read data.
     */
    @POST("student/demo-classes")
    suspend fun demoClass(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<DemoClassResponse>

    @POST("student/news")
    suspend fun news(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<NewsResponse>

    /**
     * HomeBannerRequest is the one body used only by this endpoint.
     */
    @POST("student/home-banner")
    suspend fun homeBanner(
        @Header("Authorization") token: String,
        @Body request: HomeBannerRequest
    ): Response<HomeBannerResponse>

    @POST("student/profile")
    suspend fun profile(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<ProfileResponse>

    @POST("student/subjects")
    suspend fun subjects(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<SubjectResponse>

    /**
     * Same request and reply types as subjects, at another path.
     */
    @POST("student/my-subjects")
    suspend fun subjectsByAuth(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<SubjectResponse>

    @POST("student/chapters")
    suspend fun chapters(
        @Header("Authorization") token: String,
        @Body request: ChapterRequest
    ): Response<ChapterResponse>

    /**
     * This shares MaterialRequest with materials but returns TopicResponse.
     */
    @POST("student/topics")
    suspend fun topics(
        @Header("Authorization") token: String,
        @Body request: MaterialRequest
    ): Response<TopicResponse>

    @POST("student/materials")
    suspend fun materials(
        @Header("Authorization") token: String,
        @Body request: MaterialRequest
    ): Response<MaterialResponse>

    @POST("student/audio-topics")
    suspend fun audioTopics(
        @Header("Authorization") token: String,
        @Body request: AudioTopicRequest
    ): Response<AudioTopicResponse>

    @POST("student/exams")
    suspend fun exams(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<ExamResponse>

    /**
     * The reply is SingleExamResponse, keyed by the exam_id in ExamRequest.
     */
    @POST("student/exam-questions")
    suspend fun examQuestions(
        @Header("Authorization") token: String,
        @Body request: ExamRequest
    ): Response<SingleExamResponse>

    /**
     * The reply is ExamSubmitResponse, carrying what the server returns after grading.
     */
    @POST("student/exam-submit")
    suspend fun submitExam(
        @Header("Authorization") token: String,
        @Body request: ExamSubmitRequest
    ): Response<ExamSubmitResponse>

    @POST("student/study-centers")
    suspend fun studyCenters(
        @Header("Authorization") token: String,
        @Body request: StudentIdRequest
    ): Response<StudyCenterResponse>

    /**
     * The reply is BaseResponse, so callers learn only status and message.
     */
    @POST("student/verify-study-center")
    suspend fun verifyStudyCenter(
        @Header("Authorization") token: String,
        @Body request: VerifyStudyCenterRequest
    ): Response<BaseResponse>

    @POST("student/feedback")
    suspend fun feedback(
        @Header("Authorization") token: String,
        @Body request: FeedbackRequest
    ): Response<BaseResponse>
}
