/*
 * Turns a beauty badge into an analytics label by slugifying its name, so it can be passed around
 * as a plain function.
 */
package app.analytics

import app.text.Slugifier
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

object BeautyBadgeNameMapper : (BeautyBadge) -> String {
    override fun invoke(badge: BeautyBadge): String = Slugifier.slugify(badge.name)
}
