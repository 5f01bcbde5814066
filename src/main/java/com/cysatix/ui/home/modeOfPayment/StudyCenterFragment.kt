/*
 * Loads the list of study centers through the view model, shows them in a spinner with the chosen
 * one's address, mobile and email, and submits the chosen id for verification after a confirmation
 * dialog. onViewCreated binds the view, starts the fetch and registers the observers. The
 * franchise response fills the spinner and the detail fields, and the spinner listener keeps
 * franchisesId and those fields in step with the selection. The dialog's submit button sends
 * franchisesId and opens the blockNavigation gate, which the success observer checks before
 * navigating and the error observer closes again. Binding and adapter are cleared in
 * onDestroyView, so every use of them goes through a null-safe call.
 */
package com.cysatix.ui.home.modeOfPayment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import com.cysatix.databinding.FragmentStudyCenterBinding
import com.cysatix.service.respose.studyCenter.StudyCenterData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyCenterFragment : BaseFragment(R.layout.fragment_study_center) {
    private var binding: FragmentStudyCenterBinding? = null
    private val viewModel: StudyCenterViewModel by viewModels()
    private var locationAdapter: ArrayAdapter<String?>? = null
    /**
     * Franchise list from the latest response, kept so the spinner listener can index it by
     * position.
     */
    private var studCenterArrayList: ArrayList<StudyCenterData>? = null
    /**
     * Id the dialog submits; stays null until a response with at least one franchise arrives or an
     * item is selected, and while it is null submit sends no request.
     */
    private var franchisesId: Int? = null

    // Navigation after verification only happens once the user confirmed in the dialog
    private var blockNavigation = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentStudyCenterBinding.bind(view)
        viewModel.getStudyCenter()
        setObservers()
        binding?.verifyProceedBtn?.setOnClickListener {
            // The request is only sent from the dialog's submit button, not from this click.
            showDialog(activity, "")
        }
    }

    private fun setObservers() {
        viewModel.modeOfPaymentResponse.observe(
            viewLifecycleOwner
        ) { response ->
            Log.d(
                TAG,
                "modeOfPaymentResponse: size" + response.data?.data?.franchises?.size
            )

            // The first franchise fills the fields and franchisesId, matching the spinner's
            // default position 0. With no franchise they stay empty.
            franchisesId = response.data?.data?.franchises?.getOrNull(0)?.id?.toInt()
            studCenterArrayList = response.data?.data?.franchises
            binding?.address?.setText(response.data?.data?.franchises?.getOrNull(0)?.address)
            binding?.mobileNumber?.setText(response.data?.data?.franchises?.getOrNull(0)?.mobile)
            binding?.emailId?.setText(response.data?.data?.franchises?.getOrNull(0)?.email)
            val verifiedFranchiseId = response.data?.data?.verified_franchise_id
            // Any value other than "0", including null when the response has no verified id,
            // switches to the verified layout: the spinner and verify button hide and the verified
            // name and tick show.
            if (verifiedFranchiseId != "0") {
                binding?.verifyProceedBtn?.visibility = View.GONE
                binding?.verifyLabel?.visibility = View.VISIBLE
                binding?.tickId?.visibility = View.VISIBLE
                binding?.studyCenterSpinner?.visibility=View.GONE
                binding?.displayVerifiedStudyCenter?.visibility =View.VISIBLE
            } else {
                binding?.verifyProceedBtn?.visibility = View.VISIBLE
                binding?.verifyLabel?.visibility = View.GONE
                binding?.tickId?.visibility = View.GONE
                binding?.studyCenterSpinner?.visibility=View.VISIBLE
                binding?.displayVerifiedStudyCenter?.visibility = View.GONE
            }
            val locationList = ArrayList<String>()

            // The franchise list must be present, as size!! throws on null; an empty list gives
            // the range 0..-1, so the loop does nothing and the spinner gets an empty adapter.
            for (i in 0..response.data?.data?.franchises?.size!! - 1) {
                response.data?.data?.franchises?.get(i)?.name?.let { locationList.add(it) }

                val id = response.data?.data?.franchises?.get(i)?.id
                // Ids are compared as strings, so the formats must match exactly for the verified
                // name and details to appear.
                if (verifiedFranchiseId == id) {
                    // The verified franchise's details overwrite the ones taken from the first
                    // franchise above.
                    binding?.displayVerifiedStudyCenter?.setText(
                        response.data?.data?.franchises?.get(
                            i
                        )?.name
                    )
                    binding?.address?.setText(response.data?.data?.franchises?.get(i)?.address)
                    binding?.mobileNumber?.setText(response.data?.data?.franchises?.get(i)?.mobile)
                    binding?.emailId?.setText(response.data?.data?.franchises?.get(i)?.email)
                }

            }

            // Built only while the fragment has a context; without one the spinner receives a null
            // adapter.
            locationAdapter = context?.let {
                ArrayAdapter<String?>(
                    it,
                    android.R.layout.simple_spinner_item, locationList.toList()
                )
            }
            locationAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding?.studyCenterSpinner?.adapter = locationAdapter

        }


        // Position i indexes franchises directly. This only matches the spinner while every
        // franchise has a non-null name, because nameless entries are left out of locationList.
        binding?.studyCenterSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    Log.d(TAG, "onItemSelected: " + i)
                    // Example: selecting position 2 loads the third franchise's address, mobile
                    // and email and makes its id the one the dialog submits.
                    binding?.address?.setText(studCenterArrayList?.get(i)?.address)
                    binding?.mobileNumber?.setText(studCenterArrayList?.get(i)?.mobile)
                    binding?.emailId?.setText(studCenterArrayList?.get(i)?.email)
                    franchisesId = studCenterArrayList?.get(i)?.id?.toInt()

                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    Log.d(TAG, "onNothingSelected: " + adapterView)
                }
            }

        viewModel.verifyProceedEnrollmentResponse.observe(
            viewLifecycleOwner
        ) {
            Log.d(
                TAG,
                "verifyProceedEnrollmentResponse: "
            )
            // Success navigates only after submit has opened the gate, so a value observed before
            // the user confirms is ignored.
            if (!blockNavigation)
            navigate(R.id.verify_center_success)
        }

        viewModel.verifyProceedEnrollmentErrorMessage.observe(
            viewLifecycleOwner
        ) {
            Log.d(
                TAG,
                "verifyProceedEnrollmentErrorMessage: "
            )
            // An error closes the gate, so a later success value does not navigate until the user
            // submits again.
            blockNavigation = true
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the gate again so a response replayed to the next view does not navigate; a
        // response that arrives while the app is in the background still navigates on return.
        blockNavigation = true
        binding = null
        locationAdapter = null
    }

    private fun showDialog(activity: Activity?, msg: String?) {

        // Needs an attached activity; activity!! throws if the fragment is detached.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches do not close the dialog; only its two buttons do.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_fragment_verify_study_center)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val cancel: Button = dialog.findViewById(R.id.button2)
        cancel.setOnClickListener { dialog.dismiss() }

        val submit: Button = dialog.findViewById(R.id.button)
        submit.setOnClickListener {
            // cancel also dismisses the dialog before the request is sent.
            dialog.cancel()
            franchisesId?.let { it1 -> viewModel.getVerifyProceedEnrollment(it1) }
            // The gate opens even when franchisesId is null and no request went out.
            blockNavigation = false
        }
        dialog.show()

    }

    companion object {
        /**
         * Tag for every log line written by this fragment.
         */
        const val TAG: String = "StudyCenterFragment"
    }
}
