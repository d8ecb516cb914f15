/*
 * Pairs each cart response with the key given at construction, key first, so later steps keep both
 * together.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartResponse

class CartResponsePairer(val householdKey: String) : (CartResponse) ->
    Pair<String, CartResponse> {

    override fun invoke(apiResponse: CartResponse): Pair<String, CartResponse> {
        return Pair(householdKey, apiResponse)
    }
}
