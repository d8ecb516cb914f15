/*
 * Reports whether a product is a variable digital gift card while no coupon cart is present.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.di5.Option

internal object DigitalGiftCardCheck : (Triple<*, *, *>) -> Boolean {
    override fun invoke(check: Triple<*, *, *>): Boolean {
        val product = check.first as BeautyProductDetails
        val couponCart = check.third as Option<*>
        // Both parts must hold, and only the shared empty option counts as no coupon.
        return ("variable_digital_gift_card" == product.productType)
            && couponCart == Option.None.NONE
    }
}
