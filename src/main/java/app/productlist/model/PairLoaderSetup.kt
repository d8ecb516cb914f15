/*
 * Marks a pair's left side loaded, which makes LeftVisibilityMapper return false for it, and
 * returns a stream emitting only the pair's sponsored cards.
 */
package app.productlist.model

import io.reactivex.Observable
import io.reactivex.ObservableSource

class PairLoaderSetup : Function1<DualItemProduct, ObservableSource<*>> {
    override fun invoke(p1: DualItemProduct): ObservableSource<*> {
        // Set first, so the flag flips even when neither side is sponsored and the merged stream
        // completes without items.
        p1.leftLoaded = true
        val left = p1.left
        // As in ProductPairLoader, only sponsored sides are emitted; otherwise Observable.empty() is used.
        val leftObserver = if (left?.sponsoredCreative != null) Observable.just(
            left
        ) else Observable.empty()
        val right = p1.right
        val rightObserver = if (right?.sponsoredCreative != null) Observable.just(
            right
        ) else Observable.empty()
        return Observable.merge(leftObserver, rightObserver)
    }

    companion object {
        val instance = PairLoaderSetup()
    }
}
