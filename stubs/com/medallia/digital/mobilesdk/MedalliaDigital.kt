// Stand-in for com.medallia.digital.mobilesdk.MedalliaDigital (the Medallia survey SDK, which no
// registry here serves): start-up succeeds locally and no survey service is reached, so no form
// is shown.
package com.medallia.digital.mobilesdk

import android.app.Application

object MedalliaDigital {
    @JvmStatic
    fun init(application: Application, apiToken: String, callback: MDResultCallback) {
        callback.onSuccess()
    }

    /** The custom parameters set so far, by name; the SDK targets its forms by them. */
    val customParameters: MutableMap<String, Any> = mutableMapOf()

    @JvmStatic
    fun setCustomParameter(name: String, value: Any) {
        customParameters[name] = value
    }

    @JvmStatic
    fun showForm(callback: MDResultCallback) {
        callback.onError(UnsupportedOperationException("No survey service in this build"))
    }
}
