// Stand-in for com.onetrust.otpublishers.headless.Internal.Log.OTLogger (OneTrust consent SDK,
// which no registry here serves): writes to the Android log.
package com.onetrust.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    /** Logs message under tag at the given android.util.Log priority. */
    @JvmStatic
    fun a(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
