/*
 * Lists news from the activity-scoped HomeViewModel and shows a tapped item in a bottom sheet,
 * with its heading, its HTML body rendered as text and its image loaded by Coil.
 */
package com.cysatix.ui.home.news

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cysatix.R
import com.cysatix.adapter.NewsAdapter
import com.cysatix.databinding.LayoutNewsDetailBinding
import com.cysatix.ui.base.BaseFragment
import com.cysatix.ui.home.HomeViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

/**
 * All news and events; a tapped item opens in the detail sheet.
 */
@AndroidEntryPoint
class NewsFragment : BaseFragment(R.layout.fragment_news) {

    /**
     * Scoped to the activity, so the news reply is shared with any other fragment using
     * HomeViewModel and outlives this fragment's view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val detail = LayoutNewsDetailBinding.bind(view.findViewById(R.id.newsDetail))
        // The detail layout must be a child of a CoordinatorLayout with a bottom-sheet behaviour,
        // or BottomSheetBehavior.from throws.
        val sheet = BottomSheetBehavior.from(detail.rootView)
        detail.close.setOnClickListener { sheet.state = BottomSheetBehavior.STATE_COLLAPSED }

        val adapter = NewsAdapter()
        adapter.onItemClick {
            detail.title.text = it.heading
            // The two-argument fromHtml exists from API 24 (N); older versions fall back to the
            // one-argument form.
            detail.desc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it.news, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(it.news)
            }
            detail.thumbnail.load(it.images)
            sheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
        view.findViewById<RecyclerView>(R.id.newsList).adapter = adapter

        homeViewModel.newsResponse.observe(viewLifecycleOwner) {
            // When a reply has no data, the list keeps its current items.
            it.data?.data?.let { news -> adapter.submitList(news) }
        }
        homeViewModel.getNews()
    }
}
