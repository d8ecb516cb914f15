/*
 * Holds one shipping address and pairs any result passed in with it, result first; the address is
 * fixed at construction and shared by every call.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import app.model.Result
import kotlin.jvm.internal.Lambda

internal class PairWithShippingAddress(
        val shippingAddress: BeautyShippingAddress
) : Lambda<Pair<Result<*>, BeautyShippingAddress>>(1), Function1<Result<*>, Pair<Result<*>, BeautyShippingAddress>>  {

    override fun invoke(it: Result<*>): Pair<Result<*>, BeautyShippingAddress> {
        return Pair<Result<*>, BeautyShippingAddress>(
                it, shippingAddress)
    }
}
