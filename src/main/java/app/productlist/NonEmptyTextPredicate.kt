package app.productlist

import app.beauty.BeautyProduct2

object NonEmptyTextPredicate : (BeautyProduct2) -> Boolean {
    override fun invoke(beautyProduct: BeautyProduct2): Boolean {
        // Passes non-empty redemption instructions; whitespace-only text also passes.
        return beautyProduct.redemptionInstructions.isNotEmpty()
    }
}
