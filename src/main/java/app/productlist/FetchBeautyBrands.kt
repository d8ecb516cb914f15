/*
 * Suspending function that ignores its scope and returns the profile repository's shop page.
 */
package app.productlist

import kotlinx.coroutines.CoroutineScope

class FetchBeautyBrands(
    private val owner: FrontShopDepartmentViewModel
) : suspend (CoroutineScope) -> BeautyBrandResponse {
    override suspend fun invoke(scope: CoroutineScope) = owner.profileRepository.getSdmAppShopPage()
}
