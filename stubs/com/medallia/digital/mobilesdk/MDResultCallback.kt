// Stand-in for com.medallia.digital.mobilesdk.MDResultCallback (the Medallia survey SDK, which no
// registry here serves): how a survey call ended. No survey service is reached from here.
package com.medallia.digital.mobilesdk

interface MDResultCallback {
    fun onSuccess()

    fun onError(error: Throwable)
}
