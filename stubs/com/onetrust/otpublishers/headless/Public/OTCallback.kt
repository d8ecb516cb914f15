// Stand-in for com.onetrust.otpublishers.headless.Public.OTCallback and OTResponse (OneTrust
// consent SDK, which no registry here serves): how a start of the consent SDK ended.
package com.onetrust.otpublishers.headless.Public

interface OTCallback {
    fun onSuccess(response: OTResponse)

    fun onFailure(response: OTResponse)
}

class OTResponse(val responseType: String, val responseCode: Int, val responseMessage: String)
