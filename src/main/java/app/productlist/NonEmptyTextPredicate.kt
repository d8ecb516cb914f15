/*
 * True when the beauty product has non-empty redemption instructions; an empty string gives false.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object NonEmptyTextPredicate : (BeautyProductDetails) -> Boolean {
    override fun invoke(beautyProduct: BeautyProductDetails): Boolean {
        return beautyProduct.redemptionInstructions.isNotEmpty()
    }
}
