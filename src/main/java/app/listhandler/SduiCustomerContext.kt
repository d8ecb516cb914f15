package app.listhandler

import app.ui2.UiHelper
import com.allelin.sdui.sdk.uicomponent.core.models.CustomerContext
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import java.util.Locale

/**
 * The customer context that the SDK's page requests carry: the app's banner and the shopper's cart
 * (an empty id while there is none), as the app's own server-driven requests send them, and the
 * device's language. The app keeps no store, pickup or wallet for these pages, so those are empty.
 */
suspend fun sduiCustomerContext(cartStore: AuthenticatedRepo): CustomerContext {
    val cartOption = UiHelper.awaitObservable(cartStore.cartState.hide())
    return CustomerContext(
        banner = "shoppersdrugmart",
        storeId = "",
        pickupType = "",
        language = Locale.getDefault().language,
        pcId = "",
        cartId = cartOption.getOrNull()?.code ?: "",
        walletId = "",
        adBannerId = "",
    )
}
