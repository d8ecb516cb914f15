package app.productlist

import app.beauty.BeautyProduct2

object IsFixedDigitalGiftCard : Function1<Pair<BeautyProduct2, *>, Boolean> {
    /**
     * Exact, case-sensitive match on productType; the second pair element is ignored and a null
     * productType gives false.
     */
    override fun invoke(it: Pair<BeautyProduct2, *>) =
        "fixed_digital_gift_card" == it.first.productType
}
