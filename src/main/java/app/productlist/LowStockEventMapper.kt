package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

/** A low-stock refusal of the bag is only a signal for the screen. */
object LowStockEventMapper : (CartErrorResponse) -> Unit {
    override fun invoke(error: CartErrorResponse) = Unit
}
