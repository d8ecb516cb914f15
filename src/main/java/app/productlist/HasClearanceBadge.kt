package app.productlist

import app.beauty.BeautyProduct2
import kotlin.jvm.internal.Lambda

object HasClearanceBadge : Lambda<Boolean>(1), Function1<BeautyProduct2, Boolean> {
    /**
     * A null badge list counts as having no clearance badge. The uid match is case-sensitive.
     */
    override fun invoke(product: BeautyProduct2): Boolean =
            product.badges?.find { it.uid == "clearance" } != null
}
