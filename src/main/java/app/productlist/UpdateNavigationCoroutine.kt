/*
 * Fetches the shop page and posts its shop category components to the view model.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

class UpdateNavigationCoroutine(
    val frontShopViewModel: ShopHomeViewModel
) {
    suspend operator fun invoke() {
        val result = frontShopViewModel.accountRepository.getSdmAppShopPage()
        if (result is Result.Success<*>) {
            val response = result.data as SduiViewResponse?
            val navigationPills = response?.layout?.sections?.shopCategories?.components

            // Null or empty lists are not posted, so observers keep their previous value;
            // postValue allows this call from a background thread.
            if (!navigationPills.isNullOrEmpty()) {
                this@UpdateNavigationCoroutine.frontShopViewModel.navigateToSearchState.postValue(navigationPills)
            }
        }
    }
}
