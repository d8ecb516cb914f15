/*
 * Returns Slugifier.slugify of the badge name, never null despite the nullable function type.
 */
package app.analytics

import app.text.Slugifier
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

internal object BeautyBadgeNameHash1 : (BeautyBadge) -> String? {
    override fun invoke(badge: BeautyBadge): String = Slugifier.slugify(badge.name)
}
