// Stand-in for the OneTrust consent SDK's helper that the app's code names
// com.onetrust.otpublishers.headless.Internal.a_2 (the SDK is served by no registry here).
package com.onetrust.otpublishers.headless.Internal

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

object a_2 {
    /** Whether text is missing: null or empty. */
    @JvmStatic
    fun o(text: String?): Boolean = text.isNullOrEmpty()

    /** Opens url in the browser; a missing url, or no browser, is only logged. */
    @JvmStatic
    fun l(context: Context, url: String?) {
        if (o(url)) {
            OTLogger.a(Log.ERROR, "OneTrust", "No link to open")
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            OTLogger.a(Log.ERROR, "OneTrust", "No browser to open $url")
        }
    }
}
