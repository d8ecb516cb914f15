/*
 * Ignores its Unit input and returns the view model's latest customAmountInputs value wrapped in
 * an Option.
 */
package app.productlist

import app.di5.Option
import app.mapping.toOptional
import cart.response.CartResult

class CartTotalsPublisher(private val viewModel: BeautyProductDetailViewModel) : (Unit) -> Option<CartResult> {
    override fun invoke(p1: Unit): Option<CartResult> = viewModel.customAmountInputs.latestValue().toOptional()
}
