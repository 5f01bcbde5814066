/*
 * The OTP entry screen. It forwards the typed code and resend presses to the VerifyOTViewModel
 * shared with its activity, then reacts to that model's one-shot events. Any verify event moves on
 * to MainActivity and closes the current activity. Error messages and the resend message both
 * appear in the same message text.
 */
package com.cysatix.ui.verifyotp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.cysatix.MainActivity
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyOTPFragment : BaseFragment(R.layout.fragment_verify_otp) {

    /**
     * activityViewModels returns the activity's instance, so the OTP reference stored during
     * sign-in is still there for verify and resend.
     */
    private val viewModel: VerifyOTViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.findViewById<TextView>(R.id.otpMessage)
        view.findViewById<Button>(R.id.verifyButton).setOnClickListener {
            viewModel.verifyOtp(view.findViewById<EditText>(R.id.otp).text.toString())
        }
        view.findViewById<Button>(R.id.resendButton).setOnClickListener { viewModel.resendOtp() }

        // verifyResponse only fires on SUCCESS, after the session has been saved, so the next
        // activity finds the token stored.
        viewModel.verifyResponse.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            requireActivity().finish()
        }
        viewModel.otpErrorMessage.observe(viewLifecycleOwner) { message.text = it }
        // A resend answer without data leaves the message text empty.
        viewModel.resendResponse.observe(viewLifecycleOwner) { message.text = it.data?.message }
    }
}
