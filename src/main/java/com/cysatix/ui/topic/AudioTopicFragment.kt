/*
 * Shows the audio topics of one subject, named in the fragment arguments, as a vertical list. It
 * asks the view model to load them and then watches two LiveData streams. A response hides the
 * status panel and passes the list to the adapter. An error swaps the spinner for the message and
 * a retry button, which asks again for the same subject id. Tapping a topic opens the play screen
 * with that topic's audio and title.
 */
package com.cysatix.ui.topic

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import com.cysatix.adapter.AudioTopicAdapter
import com.cysatix.databinding.FragmentTopicBinding
import com.cysatix.service.respose.audioTopic.AudioTopicResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioTopicFragment : BaseFragment(R.layout.fragment_topic), IAudioTopic {
    private val viewModel: AudioTopicViewModel by viewModels()

    private var binding: FragmentTopicBinding? = null
    private var mAdapter: AudioTopicAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTopicBinding.bind(view)

        // A missing argument leaves subId null, and the null is passed on as is to every load
        // request.
        val subId = arguments?.getString("subID")
        val subName = arguments?.getString("subName")

        binding?.subject?.text = subName

        binding?.statusIndicatorLayout?.root?.visibility = View.VISIBLE
        binding?.statusIndicatorLayout?.statusText?.text = getString(R.string.fetching_topics)
        viewModel.getAudioTopics(subId)

        // Observers are attached after the adapter is made, so a response that arrives once
        // observing starts reaches the adapter.
        configureRecyclerView()

        viewModel.topicResponse.observe(viewLifecycleOwner) {
            binding?.statusIndicatorLayout?.root?.visibility = View.GONE
            // Takes the list from the nested data.data field; a null at any level passes null to
            // updateList.
            mAdapter?.updateList(it?.data?.data)
        }

        viewModel.topicErrorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding?.statusIndicatorLayout?.statusText?.text = errorMessage
            binding?.statusIndicatorLayout?.statusRetry?.visibility = View.VISIBLE
            binding?.statusIndicatorLayout?.statusIndicator?.visibility = View.GONE
            binding?.statusIndicatorLayout?.statusText?.visibility = View.VISIBLE
        }

        // Puts the panel back into its loading state, then reloads with the subId captured above.
        binding?.statusIndicatorLayout?.statusRetry?.setOnClickListener {
            binding?.statusIndicatorLayout?.statusRetry?.visibility = View.GONE
            binding?.statusIndicatorLayout?.statusIndicator?.visibility = View.VISIBLE
            binding?.statusIndicatorLayout?.statusText?.visibility = View.GONE
            viewModel.getAudioTopics(subId)
        }
    }

    companion object {
        const val TAG = "AudioTopicFragment"
    }

    private fun configureRecyclerView() {
        // Outside an attached activity mAdapter stays null, so the list never shows items.
        mAdapter = activity?.applicationContext?.let { AudioTopicAdapter(it, this) }
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.adapter = mAdapter
    }

    override fun clickSubjectListing(item: AudioTopicResponse.Datum?) {
        Log.d(TAG, "clickSubjectListing: ")
        val data = Bundle().apply {
            putString("audioUrl", item?.audio)
            putString("title", item?.title)
        }
        // For a null item, both bundle keys hold null.
        navigate(R.id.audioTopicPlayFragment, data)
    }
}
