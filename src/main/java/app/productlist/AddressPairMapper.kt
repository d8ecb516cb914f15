/*
 * Pairs each incoming string with the address list fixed at construction, list first.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

internal class AddressPairMapper(
    private val addresses: List<BeautyShippingAddress>) : (String) -> Pair<List<BeautyShippingAddress>, String> {
  override fun invoke(api: String) = Pair(addresses, api)
}
