/*
 * Tells whether a beauty product has any badge with uid "InstoreOnly". A null badge list yields
 * false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object HasInstoreOnlyBadge : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<BeautyProductDetails, Boolean> {
    override fun invoke(p1: BeautyProductDetails): Boolean =
        p1.badges?.any { it.uid == "InstoreOnly" } ?: false
}
