/*
 * Adds a product to the cart. On success, it passes the result to a selection handler, which wraps
 * a tracker for this product's view.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import app.checkout.flow.ViewStore
import app.functions.SampleSelectionHandler
import app.shop.ShopRepository

class ProductAvailabilityMapper(
    private val productRepository: ShopRepository,
    private val priceFormatter: ViewStore,
    private val viewModel: BeautyProductDetailViewModel,
) : (BeautyProductDetails) -> Any {
    /**
     * The second argument is the inverse of the product's favourite flag.
     */
    override fun invoke(product: BeautyProductDetails): Any = productRepository.addToCart(product.code, !product.isFavouriteProduct).doOnSuccess(
        SampleSelectionHandler(ProductViewTracker(product, priceFormatter, viewModel), 3),
    )
}
