package com.cysatix.ui.recent

import androidx.lifecycle.ViewModel
import com.cysatix.repository.StudentRepository
import com.cysatix.util.DataStoreManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the Recent tab. Nothing is recorded as recent yet, so it loads nothing.
 */
@HiltViewModel
class RecentViewModel @Inject constructor(
    private val studentRepository: StudentRepository,
    private val dataStoreManager: DataStoreManager
) : ViewModel()
