package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

/** A refusal for want of deliverable stock is only a signal for the screen. */
object LowStockErrorMapper : (CartErrorResponse) -> Unit {
    override fun invoke(error: CartErrorResponse) = Unit
}
