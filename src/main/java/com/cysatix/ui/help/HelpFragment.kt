/*
 * Sends a typed help message through HelpViewModel and shows the server's reply text under the
 * form, clearing the input only when the send succeeded.
 */
package com.cysatix.ui.help

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.service.Result
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpFragment : BaseFragment(R.layout.fragment_help) {

    private val viewModel: HelpViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = view.findViewById<EditText>(R.id.feedbackMessage)
        val status = view.findViewById<TextView>(R.id.feedbackStatus)
        // The text is read when the button is tapped, so an empty field is still sent.
        view.findViewById<Button>(R.id.sendFeedback).setOnClickListener {
            viewModel.sendFeedback(message.text.toString())
        }
        viewModel.feedbackResponse.observe(viewLifecycleOwner) {
            if (it.status == Result.Status.SUCCESS) {
                status.text = it.data?.message
                // The message stays in the field on failure, so the student can send it again.
                message.text.clear()
            } else {
                status.text = it.message
            }
        }
    }
}
