/*
 * Returns true only when productType equals "variable_digital_gift_card" exactly; a null or any
 * other value gives false.
 */
package app.productlist

object DigitalGiftCardFilter : (app.beauty.BeautyProductDetails) -> Boolean {
    override fun invoke(it: app.beauty.BeautyProductDetails): Boolean {
        return "variable_digital_gift_card" == it.productType
    }
}
