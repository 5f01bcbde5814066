/*
 * Lists a chapter's video topics, with the same status-panel handling as the materials screen: a
 * fetching message first, then nothing-here or the error text. Tapping a topic starts
 * PlayerActivity with the topic's video string.
 */
package com.cysatix.ui.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysatix.PlayerActivity
import com.cysatix.R
import com.cysatix.adapter.TopicAdapter
import com.cysatix.databinding.FragmentTopicBinding
import com.cysatix.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The topics of the chapter "chapterId"; a topic plays its video in PlayerActivity.
 */
@AndroidEntryPoint
class TopicFragment : BaseFragment(R.layout.fragment_topic) {

    private val viewModel: TopicViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTopicBinding.bind(view)
        binding.subject.text = arguments?.getString("chapterName")
        binding.statusIndicatorLayout.root.visibility = View.VISIBLE
        // This message shows until the first reply or error replaces it.
        binding.statusIndicatorLayout.statusText.text = getString(R.string.fetching_topics)

        val adapter = TopicAdapter()
        adapter.onItemClick {
            // PlayerActivity must read the extra under the same key, "URL".
            startActivity(Intent(requireContext(), PlayerActivity::class.java).putExtra("URL", it.video))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.topicResponse.observe(viewLifecycleOwner) {
            val topics = it.data?.data.orEmpty()
            adapter.submitList(topics)
            // The panel hides only when at least one topic arrived.
            binding.statusIndicatorLayout.root.visibility = if (topics.isEmpty()) View.VISIBLE else View.GONE
            binding.statusIndicatorLayout.statusIndicator.visibility = View.GONE
            // The indicator and text are reset on every delivery, so the text reads nothing-here
            // whenever an empty reply shows the panel.
            binding.statusIndicatorLayout.statusText.text = getString(R.string.nothing_here)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.statusIndicatorLayout.statusIndicator.visibility = View.GONE
            binding.statusIndicatorLayout.statusText.text = it
        }
        // A missing "chapterId" is sent as an empty string; the fetch runs each time the view is
        // created.
        viewModel.getTopics(arguments?.getString("chapterId").orEmpty())
    }
}
