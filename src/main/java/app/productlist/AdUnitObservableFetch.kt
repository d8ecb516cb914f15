/*
 * Holds the arguments for one product's marketing ad unit lookup and runs it when called as a
 * suspending fetch.
 */
package app.productlist

import app.content.RestrictionInput

class AdUnitObservableFetch(val viewModel: BeautyProductDetailViewModel, val productId: String, val locale: String, val storeId: String, val adUnitId: String) {
    /**
     * The restriction lists only this ad unit id.
     */
    suspend fun fetch() = viewModel.productRepository.getMarketingContentAdUnit(productId, locale, storeId, 1, RestrictionInput(null, null, listOf(adUnitId)))
}
