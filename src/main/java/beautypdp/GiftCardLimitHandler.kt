package beautypdp

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The gift card's largest amount, kept on the custom amount field.
 */
class GiftCardLimitHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(limit: Int) {
        fragment.binding.giftCardCustomAmountField.tag = limit
    }
}
