package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartErrorToUnitMapper : (CartErrorResponse) -> Unit {
    override fun invoke(it: CartErrorResponse) {
    }
}
