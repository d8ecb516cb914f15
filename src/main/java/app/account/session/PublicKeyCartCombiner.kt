/*
 * Bundles a public key response into a Triple with the key and the possibly null cart fixed at
 * construction, in the order key, cart, public key.
 */
package app.account.session

import com.allelin.shoppersdrugmart.shop.model.network.CartResponse
import com.allelin.shoppersdrugmart.shop.model.network.PublicKeyResponse

class PublicKeyCartCombiner(val householdKey: String, val cart: CartResponse?) :
    (PublicKeyResponse) -> Triple<String, CartResponse?, PublicKeyResponse> {

    override fun invoke(publicKey: PublicKeyResponse): Triple<String, CartResponse?, PublicKeyResponse> =
        Triple(householdKey, cart, publicKey)
}
