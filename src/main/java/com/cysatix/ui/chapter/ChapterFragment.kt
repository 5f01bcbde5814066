/*
 * Lists the chapters of a subject: the view model fetches them for the "subID" argument, and the
 * fragment fills the adapter and shows an empty-state image and text when nothing comes back.
 * Tapping a chapter passes its id and name to the next screen, and the "type" argument chooses
 * which screen that is.
 */
package com.cysatix.ui.chapter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.adapter.ChapterAdapter
import com.cysatix.databinding.FragmentSubjectBinding
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chapters of the subject "subID". A chapter opens its topics, or its study materials when
 * "type" is "studyMaterials".
 */
@AndroidEntryPoint
class ChapterFragment : BaseFragment(R.layout.fragment_subject) {

    private val viewModel: ChapterViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubjectBinding.bind(view)
        binding.subject.text = arguments?.getString("subName")

        val adapter = ChapterAdapter()
        adapter.onItemClick {
            val bundle = Bundle()
            bundle.putString("chapterId", it.chapterId)
            bundle.putString("chapterName", it.chapterName)
            // Only the exact value "studyMaterials" leads to materials; a missing or other "type"
            // goes to topics.
            if (arguments?.getString("type") == "studyMaterials") {
                navigate(R.id.materialFragment, bundle)
            } else {
                navigate(R.id.topicFragment, bundle)
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.chapterResponse.observe(viewLifecycleOwner) {
            val chapters = it.data?.data.orEmpty()
            adapter.submitList(chapters)
            // The text follows the image, so both appear together when the list is empty and both
            // hide when it is not.
            binding.imageView21.visibility = if (chapters.isEmpty()) View.VISIBLE else View.GONE
            binding.textView32.visibility = binding.imageView21.visibility
        }
        // A failure puts the server message into the same text view as the empty state and shows
        // both views.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.textView32.text = it
            binding.imageView21.visibility = View.VISIBLE
            binding.textView32.visibility = View.VISIBLE
        }
        // A missing "subID" is sent as an empty string; the fetch runs again each time the view is
        // created.
        viewModel.getChapters(arguments?.getString("subID").orEmpty())
    }
}
