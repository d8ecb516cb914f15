/*
 * Matches badges whose uid is exactly "pwp", compared case-sensitively.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge

object PwpBadgeFilter : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as BeautyBadge).uid == "pwp"
}
