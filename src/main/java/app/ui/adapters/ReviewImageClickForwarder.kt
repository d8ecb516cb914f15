/*
 * Forwards each clicked image item to the adapter's itemClickSubject, for use wherever a
 * (ReviewsImageModalItem) -> Unit is expected.
 */
package app.ui.adapters

import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import kotlin.jvm.internal.Lambda

class ReviewImageClickForwarder(val adapter: ReviewsImageAdapter) : Lambda<Unit>(1), (ReviewsImageModalItem) -> Unit {

    override fun invoke(item: ReviewsImageModalItem) {
        adapter.itemClickSubject.onNext(item)
    }
}
