package app.productlist

import app.beauty.BeautyProduct2
import app.checkout.flow.ViewStore
import app.functions.SampleSelectionHandler
import app.shop.ShopRepository

class ProductAvailabilityMapper(
    private val productRepository: ShopRepository,
    private val priceFormatter: ViewStore,
    private val viewModel: ProductDetailViewModel2,
) : (BeautyProduct2) -> Any {
    /**
     * The favourite flag is negated before addToCart, so favourite products send false and all
     * others send true.
     */
    override fun invoke(product: BeautyProduct2): Any = productRepository.addToCart(product.code, !product.isFavouriteProduct).doOnSuccess(
        SampleSelectionHandler(ProductViewTracker(product, priceFormatter, viewModel), 3),
    )
}
