/*
 * Builds the home screen. When the view is created it binds the layout, starts the demo class,
 * news, banner and profile requests, and attaches observers that fill the banner slider, the demo
 * class list and the news list. A status overlay shows while loading. An error either turns that
 * overlay into a message with a retry button or, when it is unauthorized, ends the session through
 * a dialog. Tapping a news item fills and expands a bottom sheet, and the profile response is
 * passed up to MainActivity on each resume.
 */
package com.cysatix.ui.home

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import coil.Coil
import coil.request.ImageRequest
import com.cysatix.MainActivity
import com.cysatix.OnBoardActivity
import com.cysatix.PlayerActivity
import com.cysatix.R
import com.cysatix.adapter.NewsAdapter
import com.cysatix.databinding.FragmentHomeBinding
import com.cysatix.service.respose.democlass.DemoClassResponse
import com.cysatix.ui.base.BaseFragment
import com.cysatix.ui.profile.ProfileViewModel
import com.cysatix.util.DataStoreManager
import com.cysatix.util.Util
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment(R.layout.fragment_home), IHomeListing, IDemoClassListing {

    companion object {
        const val TAG = "HomeFragment"
    }

    /**
     * Scoped to the activity, so the same HomeViewModel and its LiveData outlive this fragment's
     * view.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var futurePlusAdapter: FuturePlusSliderAdapter
    /**
     * Set in onViewCreated and cleared in onDestroyView, so callbacks that run after the view is
     * gone find null and do nothing.
     */
    private var binding: FragmentHomeBinding? = null
    private var mMainActivity: MainActivity? = null

    private val profileViewModel: ProfileViewModel by activityViewModels()

    @Inject
    lateinit var dataStoreManager: DataStoreManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host is not MainActivity; the reference is used later
        // to pass profile data up.
        mMainActivity = context as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeBinding.bind(view)
        // The overlay starts showing only its progress indicator; the status text and retry button
        // appear only when an error arrives.
        binding?.statusIndicatorLayout?.root?.visibility = View.VISIBLE
        binding?.statusIndicatorLayout?.statusText?.visibility = View.GONE

        futurePlusAdapter = FuturePlusSliderAdapter(this@HomeFragment)

        binding?.imageSlider?.setAdapter(futurePlusAdapter)

        homeViewModel.getDemoClass()
        homeViewModel.getNews()
        homeViewModel.getHomeBanner()
        profileViewModel.getProfile()
        // Retry re-requests demo classes and news and puts the overlay back into its loading state.
        binding?.statusIndicatorLayout?.statusRetry?.setOnClickListener {

            homeViewModel.getDemoClass()
            homeViewModel.getNews()

            binding?.statusIndicatorLayout?.statusIndicator?.visibility = View.VISIBLE

            binding?.statusIndicatorLayout?.statusText?.visibility = View.GONE
            binding?.statusIndicatorLayout?.statusRetry?.visibility = View.GONE
        }

        // The sheet starts collapsed and is expanded only by a news-item tap; the close button and
        // back press collapse it.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding?.bottomSheet?.rootView!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding?.bottomSheet?.close?.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Bound to viewLifecycleOwner, so it is removed with the view. Back collapses an expanded
        // sheet; in any other state it finishes the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {

                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }else {

                        requireActivity().finish()
                    }
                }
            }
        )

        val adapter = NewsAdapter()
        adapter.onItemClick {
            binding?.bottomSheet?.title?.text = it.heading

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24; older devices
            // use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding?.bottomSheet?.desc?.text = Html.fromHtml(it.news, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding?.bottomSheet?.desc?.text = Html.fromHtml(it.news)
            }

            // Coil loads the item's images value into the thumbnail asynchronously, so the sheet
            // expands before the image arrives.
            binding?.bottomSheet?.thumbnail?.let { it1 ->
                val imageLoader = Coil.imageLoader(it1.context)
                val request = ImageRequest.Builder(it1.context)
                    .data(it.images)
                    .target(it1)
                    .build()

                imageLoader.enqueue(request)
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding?.newsRecyclerView?.adapter = adapter

        val demoClassAdapter = DemoClassAdapter(this)

        binding?.subjectRecyclerView?.adapter = demoClassAdapter

        // Any demo class response hides the whole status overlay, even when its data is null, and
        // fills the header text and the list.
        homeViewModel.demoClassResponse.observe(viewLifecycleOwner) {

            binding?.statusIndicatorLayout?.root?.visibility = View.GONE
            binding?.explore?.text = it.data?.message
            demoClassAdapter.updateList(it.data?.data)
        }

        homeViewModel.homeBannerResponse.observe(viewLifecycleOwner) {

            // Only the image banners are used; a null list is logged as size null and still passed
            // to the slider adapter.
            val bannerData = it.data?.data?.imageBanners
            Log.d(TAG, "homeBannerResponse: bannerData size ${bannerData?.size}")

            futurePlusAdapter.updateList(bannerData)
        }

        homeViewModel.errorMessage.observe(viewLifecycleOwner) {
            // Any message containing Unauthorized counts as an expired session. Every other
            // message, null included, is shown in the overlay with a retry button.
            if (it != null && it.contains("Unauthorized")) {

                // Takes the text between the first and second colon as the dialog body;
                // "Unauthorized:Session expired" shows "Session expired", and a message with no
                // colon shows whole.
                val message = it.split(":").getOrNull(1) ?: it

                // The dialog cannot be cancelled, so its positive button is the only way out. That
                // button clears stored data in GlobalScope, which outlives this screen, then opens
                // OnBoardActivity and finishes the current activity.
                showAlert(
                    "Invalid session",
                    message,
                    positiveListener = { dialog, _ ->
                        dialog.dismiss()
                        GlobalScope.launch {
                            dataStoreManager.clear()
                        }
                        startActivity(Intent(requireContext(), OnBoardActivity::class.java))
                        requireActivity().finish()
                    },
                    cancelable = false
                )

            } else {
                binding?.statusIndicatorLayout?.statusIndicator?.visibility = View.GONE

                binding?.statusIndicatorLayout?.statusText?.visibility = View.VISIBLE
                binding?.statusIndicatorLayout?.statusText?.text = it
                binding?.statusIndicatorLayout?.statusRetry?.visibility = View.VISIBLE
            }
        }

        homeViewModel.newsResponse.observe(viewLifecycleOwner) {
            // A null list skips submitList, so the news list keeps its previous contents.
            it.data?.data?.let { it1 -> adapter.submitList(it1) }
        }

        binding?.constraintLayout6?.setOnClickListener {
            navigate(R.id.examFragment)
        }
        // The seeAllBtn extra selects what subjectFragment lists. The isAuth extra is yes only
        // from the subjects container, no from see-all and study materials, and absent for audio
        // books.
        binding?.constraintLayout7?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seeAllBtn", "audioBook")
            navigate(R.id.subjectFragment, bundle)
        }

        binding?.seeAllBtn?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seeAllBtn", "seeAllBtn")
            bundle.putString("isAuth", "no")
            navigate(R.id.subjectFragment, bundle)
        }

        binding?.constraintLayout5?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seeAllBtn", "studyMaterials")
            bundle.putString("isAuth", "no")
            navigate(R.id.subjectFragment, bundle)
        }

        binding?.cardView2?.setOnClickListener {
            navigate(R.id.study_center)
        }

        // Tries the YouTube app URI first; if no activity handles it, the
        // ActivityNotFoundException falls back to the web URL for the same video id.
        binding?.cardView3?.setOnClickListener {
            val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:ELpxHw_sjZM"))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=ELpxHw_sjZM"))
            try {
                startActivity(appIntent)
            } catch (ex: ActivityNotFoundException) {
                startActivity(webIntent)
            }
        }

        binding?.newsEventsCardView?.setOnClickListener {
            navigate(R.id.newsEventsFragment)
        }

        binding?.futureSupportCardView?.setOnClickListener {
            Util.navigateToWhatsApp(requireContext(), "5550100123")
        }

        binding?.subjectsContainer?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("seeAllBtn", "seeAllBtn")
            bundle.putString("isAuth", "yes")
            navigate(R.id.subjectFragment, bundle)
        }

        binding?.constraintLayout8?.setOnClickListener {

            navigate(R.id.whatsapp_fragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views while the fragment instance itself may live
        // on.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Removing the observer before re-adding it keeps only one attached. Re-observing
        // re-delivers the latest value, so getMyData receives the name and studId again on every
        // resume.
        profileViewModel.response.removeObservers(viewLifecycleOwner)
        profileViewModel.response.observe(viewLifecycleOwner) {
            it.second?.data?.data?.let {
                mMainActivity?.getMyData(it.name, it.studId)
            }
        }
    }

    /**
     * Banner taps are only logged; the URL is not opened.
     */
    override fun clickSliderItem(url: String) {

        Log.d(TAG, "clickSliderItem:  $url")
    }

    /**
     * Opens PlayerActivity with the demo class video link in the URL extra; a null item or link is
     * passed as a null extra.
     */
    override fun clickEvent(item: DemoClassResponse.Data?) {
        Log.d(TAG, "clickEvent:")

        val intent = Intent(requireActivity(), PlayerActivity::class.java)

        intent.putExtra("URL", item?.videoLink)
        startActivity(intent)
    }
}
