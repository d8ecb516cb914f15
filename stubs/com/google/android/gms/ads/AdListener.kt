// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads' API, which no registry
// here serves): the callbacks an ad view reports a load to.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
