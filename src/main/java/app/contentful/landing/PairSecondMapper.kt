/*
 * Keeps only the string from the pair, dropping the possibly null BrandSpotlight.
 */
package app.contentful.landing

import app.content.BrandSpotlight

object PairSecondMapper : Function1<Pair<BrandSpotlight?, String>, String> {
    override fun invoke(it: Pair<BrandSpotlight?, String>): String {
        return it.second
    }
}
