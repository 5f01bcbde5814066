/*
 * Base for the app's fragments: on attach it injects the fragment from the application's
 * component, it supplies that component's view-model factory, and it wraps navigation and a
 * one-button alert so subclasses do not repeat that setup.
 */
package com.cysatix.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cysatix.BaseApplication

/**
 * Stands where Hilt's generated base classes stood: injects the fragment from the app graph and
 * hands out the graph's view-model factory.
 */
open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Read anew on each use through requireActivity(), so it works only while the fragment is
     * attached to an activity.
     */
    private val appComponent get() = (requireActivity().application as BaseApplication).appComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs right after super.onAttach and before onCreate, so injected members are ready
        // before any view is built.
        appComponent.inject(this)
    }

    /**
     * View models that subclasses get through viewModels() are built by this factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        appComponent.viewModelFactory

    fun navigate(id: Int) {
        findNavController().navigate(id)
    }

    fun navigate(id: Int, bundle: Bundle) {
        findNavController().navigate(id, bundle)
    }

    fun showAlert(
        title: String,
        message: String,
        positiveListener: (DialogInterface, Int) -> Unit,
        cancelable: Boolean = true
    ) {
        // Only an OK button is shown, and it runs positiveListener; with cancelable false, back or
        // an outside tap cannot dismiss the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, positiveListener)
            .setCancelable(cancelable)
            .show()
    }
}
