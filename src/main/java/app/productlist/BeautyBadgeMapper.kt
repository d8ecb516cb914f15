/*
 * Turns a BeautyBadge into BadgeRibbonData by matching its uid, keeping the badge name and picking
 * three drawables for the ribbon.
 */
package app.productlist

import app.productlist.model.BadgeRibbonData
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

object BeautyBadgeMapper : (BeautyBadge) -> BadgeRibbonData {
    override fun invoke(t: BeautyBadge): BadgeRibbonData {
        // Matching is exact and case-sensitive. Only "thoughtfulChoices" supplies a second
        // drawable, and "InstoreOnly" passes 0 there. Any other uid, including an unknown one,
        // gets the promo and sale drawables.
        return when (t.uid) {
            "thoughtfulChoices" -> BadgeRibbonData(
                t.name,
                R.drawable.ic_thoughtful_badge,
                R.drawable.beauty_pdp_thoughtful_badge,
                R.drawable.ic_beauty_thoughtful_triangle_cut
            )
            "InstoreOnly" -> BadgeRibbonData(
                t.name,
                0,
                R.drawable.beauty_pdp_instore_badge,
                R.drawable.ic_beauty_instore_triangle_cut
            )
            else -> BadgeRibbonData(
                t.name,
                0,
                R.drawable.beauty_pdp_pco_promo_badge,
                R.drawable.ic_beauty_sale_triangle_cut
            )
        }
    }

}
