/*
 * Shows subjects in a vertical RecyclerView, fetching them from the view model when the view is
 * created. The "isAuth" argument picks the fetch: "yes" calls getSubjectsByAuth, anything else
 * calls getSubjects. Observers switch between the list and a shared image-and-text state for empty
 * results and errors. Row taps come back through clickSubjectListing, where the "seeAllBtn"
 * argument picks the destination. The binding and adapter exist only from onViewCreated to
 * onDestroyView.
 */
package com.cysatix.ui.subject

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import com.cysatix.adapter.SubjectListingAdapter
import com.cysatix.databinding.FragmentSubjectBinding
import com.cysatix.service.respose.SubjectResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubjectFragment : BaseFragment(R.layout.fragment_subject), ISubjectListing {
    companion object {
        const val TAG = "SubjectFragment"
    }

    private val viewModel: SubjectViewModel by viewModels()
    private var binding: FragmentSubjectBinding? = null;
    private var mAdapter: SubjectListingAdapter? = null;
    private var seeAllBtn: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSubjectBinding.bind(view);
        // Read once per view creation; clickSubjectListing branches on this value.
        seeAllBtn = arguments?.getString("seeAllBtn")

        if (arguments?.getString("isAuth") == "yes") {
            viewModel.getSubjectsByAuth()
        } else {
            viewModel.getSubjects()
        }

        // Runs before the observer below is attached, so the adapter normally exists when the
        // first result calls updateList.
        configureRecyclerView()

        viewModel.subjectResponse.observe(viewLifecycleOwner) { result ->
            val isEmpty: Boolean = result.data?.data?.isEmpty() == true

            if (isEmpty) {
                binding?.subject?.visibility = View.GONE
                binding?.imageView21?.visibility = View.VISIBLE
                binding?.textView32?.visibility = View.VISIBLE
            } else {
                result.data?.data?.let {
                    mAdapter?.updateList(it)
                }
                binding?.subject?.visibility = View.VISIBLE
                binding?.imageView21?.visibility = View.GONE
                binding?.textView32?.visibility = View.GONE
            }
        }

        // Every error hides the list and shows the empty-state image and text with a fixed
        // message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errMessage ->
            binding?.subject?.visibility = View.GONE
            binding?.textView32?.text = "Error occurred while loading the data."
            binding?.imageView21?.visibility = View.VISIBLE
            binding?.textView32?.visibility = View.VISIBLE

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the safe calls on binding and mAdapter do nothing until the view is
        // recreated.
        binding = null
        mAdapter = null
    }

    private fun configureRecyclerView() {
        // With no activity attached, mAdapter stays null and the list gets no adapter.
        mAdapter = activity?.applicationContext?.let { SubjectListingAdapter(it, this) }
        // Non-null assertion relies on the binding assigned earlier in onViewCreated.
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding?.recyclerView?.adapter = mAdapter
    }

    override fun clickSubjectListing(item: SubjectResponse.SubjectData?) {
        Log.d(TAG, "clickSubjectListing: ")

        // All three modes pass subID and subName; only "studyMaterials" adds "type", which
        // separates it from "seeAllBtn", since both open chapterFragment. Any other value,
        // including null, ignores the tap.
        if (seeAllBtn != null && seeAllBtn == "seeAllBtn") {

            val bundle = Bundle()
            bundle.putString("subID", item?.subjectId)
            bundle.putString("subName", item?.subjectName)

            navigate(R.id.chapterFragment, bundle)
        } else if (seeAllBtn != null && seeAllBtn == "audioBook") {

            val bundle = Bundle()
            bundle.putString("subID", item?.subjectId)
            bundle.putString("subName", item?.subjectName)

            navigate(R.id.audioTopicFragment, bundle)
        } else if (seeAllBtn != null && seeAllBtn == "studyMaterials") {

            val bundle = Bundle()
            bundle.putString("subID", item?.subjectId)
            bundle.putString("subName", item?.subjectName)
            bundle.putString("type", seeAllBtn)

            navigate(R.id.chapterFragment, bundle)
        }
    }

}
