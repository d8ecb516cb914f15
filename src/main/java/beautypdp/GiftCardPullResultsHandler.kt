package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * A gift card's designs and amounts came: the custom amount field gives up its focus.
 */
class GiftCardPullResultsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        fragment.binding.giftCardCustomAmountField.clearFocus()
    }
}
