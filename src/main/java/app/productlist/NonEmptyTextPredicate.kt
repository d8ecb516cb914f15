package app.productlist

import com.allelin.shoppersdrugmart.app.beauty.BeautyProduct

object NonEmptyTextPredicate : (BeautyProduct) -> Boolean {
    override fun invoke(beautyProduct: BeautyProduct): Boolean {
        // Passes non-empty redemption instructions; whitespace-only text also passes.
        return beautyProduct.redemptionInstructions.isNotEmpty()
    }
}
