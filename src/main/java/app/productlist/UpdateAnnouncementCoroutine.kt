/*
 * Loads the shop page from the account repository and posts its alert-shop components to
 * sduiAlertState.
 */
package app.productlist

import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse
import app.model.Result

/**
 * Nothing is posted unless the call is a Success, every nested field is present and the list is
 * non-empty; success data of another type makes the cast throw.
 */
internal suspend fun updateAnnouncement(viewModel: ShopHomeViewModel) {
    val sduiAppShopPageResponse =
        viewModel.accountRepository.getSdmAppShopPage()
    (sduiAppShopPageResponse as? Result.Success<*>)?.data?.let { it as SduiViewResponse }?.layout?.sections?.alertShop?.components?.takeIf { announcements ->
        announcements.isNotEmpty()
    }?.let { components ->
        viewModel.sduiAlertState.postValue(components)
    }
}
