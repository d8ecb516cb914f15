package app.productlist

import app.beauty.BeautyProduct2

/**
 * A null badges list counts as empty, so this gives false instead of throwing.
 */
object HasBeautyBadges : Function1<BeautyProduct2, Boolean> {
    override fun invoke(it: BeautyProduct2) = it.badges.orEmpty().isNotEmpty()
}
