// Stand-in for com.google.android.gms.ads.LoadAdError and ResponseInfo (play-services-ads' API,
// which no registry here serves): why an ad request gave no ad.
package com.google.android.gms.ads

class LoadAdError(
    val code: Int,
    val message: String,
    val domain: String,
    val responseInfo: ResponseInfo?
) {
    override fun toString(): String = "LoadAdError(code=$code, message=$message, domain=$domain)"

    companion object {
        const val ERROR_DOMAIN = "com.google.android.gms.ads"
        /** The request was valid, but no ad was there to fill it. */
        const val ERROR_CODE_NO_FILL = 3
    }
}

class ResponseInfo(val responseId: String?)
