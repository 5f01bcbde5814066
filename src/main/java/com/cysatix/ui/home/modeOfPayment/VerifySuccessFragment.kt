package com.cysatix.ui.home.modeOfPayment

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells the student that the chosen study centre is verified; Done goes back to it.
 */
@AndroidEntryPoint
class VerifySuccessFragment : BaseFragment(R.layout.fragment_verify_success) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.doneButton).setOnClickListener { findNavController().popBackStack() }
    }
}
