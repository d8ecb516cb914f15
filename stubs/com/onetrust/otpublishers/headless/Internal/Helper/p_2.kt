// Stand-in for the OneTrust consent SDK's request reporter that the app's code names
// com.onetrust.otpublishers.headless.Internal.Helper.p_2 (the SDK is served by no registry here):
// it logs a failed request.
package com.onetrust.otpublishers.headless.Internal.Helper

import android.util.Log
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

class p_2 {
    /** Reports that the request for what failed; detail, if any, is added to the log line. */
    fun d(what: String, detail: Any?) {
        OTLogger.a(Log.ERROR, "OneTrust", if (detail == null) "Request failed: $what" else "Request failed: $what ($detail)")
    }
}
