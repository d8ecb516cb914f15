/*
 * Keeps only the OfferSource from the pair, dropping the nullable string beside it.
 */
package app.contentful.landing

import app.actions.OfferSource

object PairFirstMapper : Function1<Pair<OfferSource, String?>, OfferSource> {
    override fun invoke(it: Pair<OfferSource, String?>): OfferSource {
        return it.first
    }
}
