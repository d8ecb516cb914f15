// Stand-in for com.google.android.gms.ads.admanager.AdManagerAdRequest (play-services-ads' API,
// which no registry here serves): the targeting that an ad request carries.
package com.google.android.gms.ads.admanager

import android.os.Bundle

class AdManagerAdRequest private constructor(
    /** Each key holds a String, or a comma-joined String for a list of values. */
    val customTargeting: Bundle,
    val publisherProvidedId: String?
) {
    class Builder {
        private val targeting = Bundle()
        private var publisherProvidedId: String? = null

        fun addCustomTargeting(key: String, value: String): Builder {
            targeting.putString(key, value)
            return this
        }

        fun addCustomTargeting(key: String, values: List<String>): Builder {
            targeting.putString(key, values.joinToString(","))
            return this
        }

        fun setPublisherProvidedId(publisherProvidedId: String): Builder {
            this.publisherProvidedId = publisherProvidedId
            return this
        }

        fun build(): AdManagerAdRequest = AdManagerAdRequest(Bundle(targeting), publisherProvidedId)
    }
}
