/*
 * Adds one unit of the product to the cart by its code.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

class ProductStockLookup(
    private val repo: AuthenticatedRepo,
) : Function1<BeautyProductDetails, Any> {
    /**
     * Passes true as addToCart's third argument and returns addToCart's result untouched.
     */
    override fun invoke(p: BeautyProductDetails): Any = repo.addToCart(p.code, 1, true)
}
