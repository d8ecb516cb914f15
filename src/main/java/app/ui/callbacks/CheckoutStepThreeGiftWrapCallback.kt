/*
 * Updates the gift-wrap section of checkout step three: the group is shown only when the GiftWrap
 * reports having gift wrap, and its cost text is set in either case.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.GiftWrap
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda

internal class CheckoutStepThreeGiftWrapCallback(
    private val fragment: CheckoutStepThreeFragment
): Lambda<Unit>(1), Function1<GiftWrap, Unit> {
    override fun invoke(giftWrap: GiftWrap) {
        fragment.binding.giftWrapGroup.setVisibleOrGone(giftWrap.hasGiftWrap)
        fragment.binding.giftWrapCostText.text = giftWrap.cost
    }
}
