/*
 * Turns an auth token into a product query for the fixed productCode.
 */
package app.shop

import app.beauty.ProductQuery
import app.beauty.ProductWithAuth
import app.beauty.ProductWithoutAuth

class AuthStateMapper(private val productCode: String) : Function1<String, ProductQuery> {

    override fun invoke(authToken: String): ProductQuery {
        // Only an empty token selects ProductWithoutAuth; a blank one such as a single space still
        // gives ProductWithAuth.
        return if (authToken.isEmpty()) {
            ProductWithoutAuth(productCode)
        } else {
            ProductWithAuth(authToken, productCode)
        }
    }
}
