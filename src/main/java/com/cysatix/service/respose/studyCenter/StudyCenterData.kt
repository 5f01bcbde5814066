/*
 * Describes one study center as Gson reads it from JSON: its identity, registration, contact and
 * location details, all held as plain strings.
 */
package com.cysatix.service.respose.studyCenter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All ten properties are nullable with null defaults, which gives a no-argument constructor and
 * leaves any key absent from the JSON as null.
 */
data class StudyCenterData(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("registration")
    var registration: String? = null,
    @Expose
    @SerializedName("authorised_persons")
    var authorisedPersons: String? = null,
    @Expose
    @SerializedName("documents")
    var documents: String? = null,
    @Expose
    @SerializedName("state")
    var state: String? = null,
    @Expose
    @SerializedName("district")
    var district: String? = null,
    @Expose
    @SerializedName("address")
    var address: String? = null,
    @Expose
    @SerializedName("mobile")
    var mobile: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null
)
