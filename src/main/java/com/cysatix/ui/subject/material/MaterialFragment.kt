/*
 * Lists a chapter's study materials. A status panel is shown until a result arrives, after which
 * it stays only if the list is empty or an error occurred, and tapping a material opens its file
 * through the system's view intent.
 */
package com.cysatix.ui.subject.material

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysatix.R
import com.cysatix.adapter.MaterialAdapter
import com.cysatix.databinding.FragmentTopicBinding
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study materials of the chapter "chapterId"; a material opens its file in a viewer.
 */
@AndroidEntryPoint
class MaterialFragment : BaseFragment(R.layout.fragment_topic) {

    private val viewModel: StudyMaterialViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTopicBinding.bind(view)
        binding.subject.text = arguments?.getString("chapterName")
        // The panel is visible from the start, so the screen is never blank while the request is
        // running.
        binding.statusIndicatorLayout.root.visibility = View.VISIBLE

        val adapter = MaterialAdapter()
        adapter.onItemClick {
            // ACTION_VIEW lets the system choose which app opens the file address.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.file)))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.materialResponse.observe(viewLifecycleOwner) {
            val materials = it.data?.data.orEmpty()
            adapter.submitList(materials)
            // Example: three materials hide the panel; zero materials leave it visible with the
            // nothing-here text.
            binding.statusIndicatorLayout.root.visibility = if (materials.isEmpty()) View.VISIBLE else View.GONE
            binding.statusIndicatorLayout.statusIndicator.visibility = View.GONE
            // This text is set even when the panel is hidden, so it is already correct if a later
            // empty reply shows the panel again.
            binding.statusIndicatorLayout.statusText.text = getString(R.string.nothing_here)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.statusIndicatorLayout.statusIndicator.visibility = View.GONE
            binding.statusIndicatorLayout.statusText.text = it
        }
        // A missing "chapterId" is sent as an empty string.
        viewModel.getMaterials(arguments?.getString("chapterId").orEmpty())
    }
}
