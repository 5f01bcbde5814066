/*
 * Displays the exam list. On view creation it binds the layout, asks the view model to load exams,
 * and observes the response and error streams. A non-empty response fills the adapter and shows
 * the subject view. An empty response or an error shows an image and text instead. Tapping an exam
 * opens the single-exam screen, passing that exam's examId in a bundle.
 */
package com.cysatix.ui.home.exam

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import com.cysatix.adapter.ExamAdapter
import com.cysatix.databinding.FragmentExamBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExamFragment : BaseFragment(R.layout.fragment_exam) {
    /**
     * Stays null until onViewCreated binds it, so every access uses safe calls.
     */
    private var binding: FragmentExamBinding? = null
    private val viewModel: ExamViewModel by viewModels()


    companion object {
        const val TAG: String = "ExamFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentExamBinding.bind(view)
        viewModel.getExam()
        val adapter = ExamAdapter()
        adapter.onItemClick {
            val bundle = Bundle().apply {
                putString("examId", it.examId)
            }
            navigate(R.id.singleExamFragment, bundle)
        }
        binding?.recyclerView?.adapter = adapter
        viewModel.examResponse.observe(viewLifecycleOwner) {
            Log.d(TAG, "examResponse: size${it.data?.data?.size}")
            // A null data list does not count as empty: the comparison yields false, so the else
            // branch shows the subject view but submits nothing.
            if (it.data?.data?.isEmpty() == true) {
                binding?.subject?.visibility = View.GONE
                binding?.imageView21?.visibility = View.VISIBLE
                binding?.textView32?.visibility = View.VISIBLE

            } else {
                it.data?.data?.let { it1 ->
                    adapter.submitList(
                        it1
                    )
                }
                binding?.subject?.visibility = View.VISIBLE
                binding?.imageView21?.visibility = View.GONE
                binding?.textView32?.visibility = View.GONE

            }
        }
        // Any error emission shows the fixed message below; the emitted value itself is not read.
        viewModel.examErrorMessage.observe(viewLifecycleOwner) {

            binding?.subject?.visibility = View.GONE
            binding?.textView32?.text = "Error occurred while loading the data."
            binding?.imageView21?.visibility = View.VISIBLE
            binding?.textView32?.visibility = View.VISIBLE

        }
    }

}
