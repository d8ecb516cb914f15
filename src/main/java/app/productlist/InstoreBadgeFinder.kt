/*
 * Picks a product's badge: the one whose uid is "InstoreOnly", otherwise the first badge,
 * otherwise null.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

data object InstoreBadgeFinder : Function1<BeautyProductDetails, BeautyBadge?> {
    override fun invoke(product: BeautyProductDetails): BeautyBadge? {
        val productBadges = product.badges
        return productBadges?.firstOrNull { badge ->
            badge.uid == "InstoreOnly"
        } ?: if (productBadges != null) {
            productBadges.firstOrNull()
        } else {
            null as BeautyBadge?
        }
    }
}
