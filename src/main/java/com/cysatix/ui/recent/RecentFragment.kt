package com.cysatix.ui.recent

import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Recent tab, in its plainest form: it says there is nothing recent yet.
 */
@AndroidEntryPoint
class RecentFragment : BaseFragment(R.layout.fragment_recent) {

    private val viewModel: RecentViewModel by viewModels()
}
