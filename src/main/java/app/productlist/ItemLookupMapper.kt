/*
 * Looks up the pair's first element as a code, passing null for every other lookup field. The
 * result is then mapped through FunctionSwitchAdapter with FirstBadgeSelector.
 */
package app.productlist

import io.reactivex.Single

class ItemLookupMapper(private val owner: RatingAndReviewsViewModel) : Function1<Pair<String, *>, Single<*>> {
    override fun invoke(it: Pair<String, *>): Single<*> {
        val code = it.first
        return owner.lookupRepository.lookup(code = code, isSchedule1 = null, label = null, text = null, images = null).map(FunctionSwitchAdapter(FirstBadgeSelector, 20))
    }
}
