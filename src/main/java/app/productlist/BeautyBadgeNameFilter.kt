/*
 * Predicate that keeps only badges whose name has at least one character.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

object BeautyBadgeNameFilter : Function1<BeautyBadge, Boolean> {
    override fun invoke(badge: BeautyBadge): Boolean {
        return badge.name.isNotEmpty()
    }
}
