/*
 * Shows the result, message and score text that SingleExamFragment put into its bundle before
 * navigating here.
 */
package com.cysatix.ui.home.exam.modelExam

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows what the server made of a submission: its result, message and score.
 */
@AndroidEntryPoint
class ExamResultFragment : BaseFragment(R.layout.fragment_exam_result) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument key must match what SingleExamFragment writes; a missing key shows empty
        // text.
        view.findViewById<TextView>(R.id.result).text = arguments?.getString("result")
        view.findViewById<TextView>(R.id.resultMessage).text = arguments?.getString("message")
        view.findViewById<TextView>(R.id.score).text = arguments?.getString("score_text")
    }
}
