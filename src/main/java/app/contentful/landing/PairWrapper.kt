/*
 * Pairs a BrandSpotlight with a null string; the override's narrower non-null first type still
 * fits the interface's Pair.
 */
package app.contentful.landing

import app.content.BrandSpotlight

class PairWrapper : Function1<BrandSpotlight, Pair<BrandSpotlight?, String?>> {
    override fun invoke(it: BrandSpotlight): Pair<BrandSpotlight, String?> {
        return Pair(it, null)
    }
}
