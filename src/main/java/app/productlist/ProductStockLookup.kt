package app.productlist

import app.beauty.BeautyProduct2
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

class ProductStockLookup(
    private val repo: AuthenticatedRepo,
) : Function1<BeautyProduct2, Any> {
    /**
     * Adds one unit of the product code to the cart and returns that call's result.
     */
    override fun invoke(p: BeautyProduct2): Any = repo.addToCart(p.code, 1, true)
}
