/*
 * Packs a product's optional description, its gift card activation fee badge name and a
 * productType-derived value into one Triple.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.mapping.NullableHelpers

object GiftCardFeeBadgeMapper : Function1<BeautyProductDetails, Triple<Any?, String, Any?>>{

    override fun invoke(product:BeautyProductDetails): Triple<Any?, String, Any?> {
            val feeBadge = NullableHelpers.toOptional(product.description)
            // Yields an empty string when badges is null, no badge has this uid, or the name is
            // null.
            val s = product.badges?.firstOrNull { it.uid == "giftcardactivationfee" }?.name.orEmpty()
            val isActive = androidx.appcompat.widget.k_2.q(product.productType)
            return Triple(feeBadge, s, isActive)
        }

}
