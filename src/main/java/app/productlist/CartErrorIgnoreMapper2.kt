package app.productlist

import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

object CartErrorIgnoreMapper2 : (CartErrorResponse) -> Unit {
    override fun invoke(it: CartErrorResponse) {
    }
}
