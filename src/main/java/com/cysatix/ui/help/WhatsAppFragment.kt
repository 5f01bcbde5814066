/*
 * Opens a WhatsApp chat with the number held in the string resource when its single button is
 * tapped.
 */
package com.cysatix.ui.help

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.cysatix.R
import com.cysatix.ui.base.BaseFragment
import com.cysatix.util.Util
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsAppFragment : BaseFragment(R.layout.fragment_whatsapp) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.openWhatsApp).setOnClickListener {
            // The number comes from resources, so it can be changed without editing code.
            Util.navigateToWhatsApp(requireContext(), getString(R.string.whatsapp_number))
        }
    }
}
