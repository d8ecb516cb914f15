/*
 * Tests whether the pair's product details have the fixed digital gift card type.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object IsFixedDigitalGiftCard : Function1<Pair<BeautyProductDetails, *>, Boolean> {
    override fun invoke(it: Pair<BeautyProductDetails, *>) =
        "fixed_digital_gift_card" == it.first.productType
}
