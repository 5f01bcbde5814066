/*
 * Stores the login session, a token and a student id, in a preferences DataStore file named
 * session, and reads each value back as a Flow. saveSession writes both keys in one edit, and
 * clear empties the whole file.
 */
package com.cysatix.util

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps the session: the token and student id that verifying the OTP returns.
 */
class DataStoreManager(appContext: Context) {
    /**
     * DataStore allows only one active instance per file in a process, so one DataStoreManager has
     * to serve the app.
     */
    private val dataStore = PreferenceDataStoreFactory.create {
        appContext.preferencesDataStoreFile("session")
    }

    suspend fun saveSession(token: String, studId: String) {
        // Both keys are written in one edit transaction, so a reader never sees a new token paired
        // with an old student id.
        dataStore.edit {
            it[TOKEN] = token
            it[STUD_ID] = studId
        }
    }

    /**
     * Emits null before any session is saved and after clear, and emits again whenever the stored
     * data changes.
     */
    fun getToken(): Flow<String?> = dataStore.data.map { it[TOKEN] }

    fun getStudId(): Flow<String?> = dataStore.data.map { it[STUD_ID] }

    suspend fun clear() {
        // Removes every key in the file, not just the two below.
        dataStore.edit { it.clear() }
    }

    companion object {
        private val TOKEN = stringPreferencesKey("token")
        private val STUD_ID = stringPreferencesKey("stud_id")
    }
}
