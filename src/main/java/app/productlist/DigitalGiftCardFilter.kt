package app.productlist

object DigitalGiftCardFilter : (app.beauty.BeautyProduct2) -> Boolean {
    override fun invoke(it: app.beauty.BeautyProduct2): Boolean {
        // This is an exact, case-sensitive match, and a null productType gives false.
        return "variable_digital_gift_card" == it.productType
    }
}
