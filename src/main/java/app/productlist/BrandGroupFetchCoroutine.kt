/*
 * Suspends while the view model's brand repository fetches a brand group for a web partner.
 */
package app.productlist

suspend fun fetchBrandGroupCoroutine(
    vm: ProductListPageViewModel,
    brandGroupId: String,
    webPartnerId: String
) = vm.brandRepository.fetch(brandGroupId, webPartnerId)
