// Stand-in for com.medallia.digital.mobilesdk.MedalliaDigital (the Medallia survey SDK, which no
// registry here serves): start-up succeeds locally and no survey service is reached.
package com.medallia.digital.mobilesdk

import android.app.Application

object MedalliaDigital {
    @JvmStatic
    fun init(application: Application, apiToken: String, callback: MDResultCallback) {
        callback.onSuccess()
    }

    /** No survey service is reached, so no form can be shown: the callback hears so. */
    @JvmStatic
    fun showForm(callback: MDResultCallback) {
        callback.onError(IllegalStateException("No survey service"))
    }
}
