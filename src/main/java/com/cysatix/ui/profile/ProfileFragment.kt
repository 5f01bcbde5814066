/*
 * Shows the student's profile from the activity-scoped ProfileViewModel: the name, id, phone
 * number with its code, and email, with the message text shown in the name field when there is no
 * profile.
 */
package com.cysatix.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : BaseFragment(R.layout.fragment_profile) {

    private val profileViewModel: ProfileViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pair is destructured into the message and the Result.
        profileViewModel.response.observe(viewLifecycleOwner) { (error, result) ->
            val profile = result?.data?.data
            // When there is no profile, the name field shows the message and the other fields are
            // cleared to null.
            view.findViewById<TextView>(R.id.profileName).text = profile?.name ?: error
            view.findViewById<TextView>(R.id.profileId).text = profile?.studId
            // Example: phoneCode 91 and mobile 98765 show as "+91 98765".
            view.findViewById<TextView>(R.id.profileMobile).text =
                profile?.let { "+${it.phoneCode} ${it.mobile}" }
            view.findViewById<TextView>(R.id.profileEmail).text = profile?.email
        }
        profileViewModel.getProfile()
    }
}
