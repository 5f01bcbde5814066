package com.cysatix.service.respose

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply shared by student/subjects and student/my-subjects, where each subject carries an id,
 * name, chapter count and thumbnail.
 */
class SubjectResponse(
    @SerializedName("data") val data: List<SubjectData>?
) : BaseResponse() {

    /**
     * chapters_count keeps the JSON spelling as its Kotlin name. A non-integer value there makes
     * Gson fail the whole parse.
     */
    data class SubjectData(
        @Expose
        @SerializedName("subject_id")
        val subjectId: String?,
        @Expose
        @SerializedName("subject_name")
        val subjectName: String?,
        @Expose
        @SerializedName("chapters_count")
        val chapters_count: Int?,
        @Expose
        @SerializedName("thumbnail")
        val thumbnail: String?
    )
}
