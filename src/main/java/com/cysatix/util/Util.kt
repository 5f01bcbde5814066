package com.cysatix.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object Util {
    /**
     * Opens a WhatsApp chat with the given number; the link opens in a browser when the app is
     * missing.
     */
    fun navigateToWhatsApp(context: Context, number: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number"))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
