/*
 * True only when the product has a non-null, non-empty badge list. A null list counts as empty.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasBeautyBadges : Function1<BeautyProductDetails, Boolean> {
    override fun invoke(it: BeautyProductDetails) = it.badges.orEmpty().isNotEmpty()
}
