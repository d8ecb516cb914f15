package app.bag.mapping

import app.network.NetworkResponse
import com.allelin.shoppersdrugmart.shop.model.network.CartErrorResponse

internal object IsLowStockError : (Pair<NetworkResponse<*>, Any>) -> Boolean {
    override fun invoke(p1: Pair<NetworkResponse<*>, Any>): Boolean {
        // Both casts throw unless first is a ServerError with a CartErrorResponse body; check
        // HasServerErrorDetails first.
        return ((p1.first as NetworkResponse.ServerError<*>).body as CartErrorResponse).isLowStockError
    }
}
