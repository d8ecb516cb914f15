/*
 * Reports whether the product carries a badge with uid "clearance"; null badges count as no badge.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import kotlin.jvm.internal.Lambda

object HasClearanceBadge : Lambda<Boolean>(1), Function1<BeautyProductDetails, Boolean> {
    override fun invoke(product: BeautyProductDetails): Boolean =
            product.badges?.find { it.uid == "clearance" } != null
}
