/*
 * Applies one PromoCode to the checkout screen: hasPromoCode sets the group's visibility, and
 * value and code fill their text views.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.PromoCode
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

/**
 * Binds a promo code's visibility + value/code texts in the checkout screen.
 */
internal class CheckoutPromoCodeBinder(private val fragment: CheckoutStepThreeFragment) : (app.productlist.PromoCode) -> Unit {
    override fun invoke(promoCode: app.productlist.PromoCode) {
        fragment.binding.promoCodeGroup.setVisibleOrGone(promoCode.hasPromoCode)
        // The texts are written even when the group is hidden.
        fragment.binding.promoCodeValueText.text = promoCode.value
        fragment.binding.promoCodeText.text = promoCode.code
    }
}
