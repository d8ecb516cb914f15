package app.productlist

import app.beauty.BeautyProduct2

object HasInstoreOnlyBadge : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<BeautyProduct2, Boolean> {
    /**
     * A null badge list counts as having no badge. The uid must match exactly.
     */
    override fun invoke(p1: BeautyProduct2): Boolean =
        p1.badges?.any { it.uid == "InstoreOnly" } ?: false
}
