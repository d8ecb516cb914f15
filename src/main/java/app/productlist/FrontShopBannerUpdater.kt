package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

/** Loads the shop page and publishes its banner SDUI components when there are any. */
class FrontShopBannerUpdater(private val frontShopViewModel: ShopHomeViewModel) {
    suspend fun update() {
        val result = frontShopViewModel.accountRepository.getSdmAppShopPage()
        if (result is Result.Success<*>) {
            // Nullable cast, so a null payload doesn't throw.
            val response = result.data as SduiViewResponse?
            val components = response?.layout?.sections?.shopTabMarketingAdBanner?.components
            // Failures, null data and empty lists all leave the shop state unchanged.
            if (components != null && components.isNotEmpty()) {
                frontShopViewModel.shopDownState.postValue(components)
            }
        }
    }
}
