/*
 * Calls the shop repository's addToCart with the product id and the inverse of its favourite flag,
 * subscribing only to start the call.
 */
package app.contentful.landing

import app.ui.content.ProductFavData

class ProductClickHandler(val viewModel: ContentfulDynamicLandingViewModel) :
    (ProductFavData) -> Unit {
    override fun invoke(p1: ProductFavData) {
        viewModel.shopRepository.addToCart(p1.productId, !p1.isFavourite).subscribe()
    }

}
