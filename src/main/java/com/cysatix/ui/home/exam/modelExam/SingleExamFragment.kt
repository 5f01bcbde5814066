/*
 * Builds an exam form at run time: each question becomes a text label followed by a radio group of
 * its options. Taps record the chosen option per question in a local map, and submit sends that
 * map. When the server replies, the fragment navigates to the result screen with the reply's
 * fields in a bundle.
 */
package com.cysatix.ui.home.exam.modelExam

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The questions of the exam "examId", one choice each; submit sends the chosen options and opens
 * the result.
 */
@AndroidEntryPoint
class SingleExamFragment : BaseFragment(R.layout.fragment_single_exam) {

    private val viewModel: SingleExamViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val examId = arguments?.getString("examId").orEmpty()
        val title = view.findViewById<TextView>(R.id.examName)
        val questions = view.findViewById<LinearLayout>(R.id.questions)
        // Lives only as long as this view. LinkedHashMap keeps the order in which questions were
        // first answered, and a second tap on the same question replaces its value without moving
        // it.
        val answers = LinkedHashMap<String, String>()

        viewModel.questionResponse.observe(viewLifecycleOwner) { result ->
            title.text = result.data?.data?.name
            // Clears the old widgets first, so a new delivery rebuilds the form rather than adding
            // a second copy.
            questions.removeAllViews()
            result.data?.data?.questions?.forEach { question ->
                questions.addView(TextView(requireContext()).apply {
                    text = question.question
                    setPadding(0, 24, 0, 8)
                })
                val group = RadioGroup(requireContext())
                question.options.forEach { option ->
                    group.addView(RadioButton(requireContext()).apply {
                        // RadioGroup tracks its checked button by id, so each button gets a unique
                        // one.
                        id = View.generateViewId()
                        text = option.option
                        // Example: tapping option B of question q1, then option C, leaves answers
                        // as {q1: C}; unanswered questions never enter the map.
                        setOnClickListener { answers[question.questionId] = option.optionId }
                    })
                }
                questions.addView(group)
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { title.text = it }
        // Each submit reply, whatever its status, leads to the result screen; a missing field is
        // put into the bundle as null.
        viewModel.submitResponse.observe(viewLifecycleOwner) {
            val bundle = Bundle()
            bundle.putString("result", it.data?.data?.result)
            bundle.putString("message", it.data?.data?.message)
            bundle.putString("score_text", it.data?.data?.scoreText)
            navigate(R.id.examResultFragment, bundle)
        }
        view.findViewById<Button>(R.id.submitExam).setOnClickListener {
            // With nothing answered, this sends an empty answer list.
            viewModel.submit(examId, answers)
        }
        viewModel.getQuestions(examId)
    }
}
