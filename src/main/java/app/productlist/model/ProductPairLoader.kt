package app.productlist.model

import io.reactivex.Observable
import io.reactivex.ObservableSource

class ProductPairLoader : Function1<DualItemProduct, ObservableSource<*>> {
    override fun invoke(p1: DualItemProduct): ObservableSource<*> {
        // Set before the sources are built. From then on, FavouriteStateMapper on this same pair
        // returns false.
        p1.rightLoaded = true
        val left = p1.left
        // Only a side with a sponsored creative is emitted. A null or unsponsored side uses Observable.empty()
        // instead.
        val leftObserver = if (left?.sponsoredCreative != null) Observable.just(
            left
        ) else Observable.empty()
        val right = p1.right
        val rightObserver = if (right?.sponsoredCreative != null) Observable.just(
            right
        ) else Observable.empty()
        // Both sides are combined, whichever flag was set above.
        return Observable.merge(leftObserver, rightObserver)
    }

    companion object {
        val instance = ProductPairLoader()
    }
}
