// Stand-in for com.onetrust.otpublishers.headless.Public.OTNetworkRequestCallback (OneTrust
// consent SDK, which no registry here serves): whether a request of the SDK went through.
package com.onetrust.otpublishers.headless.Public

interface OTNetworkRequestCallback {
    fun onCompletion(success: Boolean)
}
