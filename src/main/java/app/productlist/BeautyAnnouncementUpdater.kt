/*
 * Fetches the shop page and, when the call succeeds with at least one layout component, replaces
 * the view model's default component list with those items; any other outcome leaves the current
 * value unchanged.
 */
package app.productlist

import app.model.Result
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

class BeautyAnnouncementUpdater(
    private val viewModel: BeautyProductDetailViewModel,
) {
    suspend fun updateAnnouncement() {
        val response = viewModel.cartRepository.getShopPage()
        if (response is Result.Success<*>) {
            val data = response.data as SduiViewResponse?
            val items =
                data?.let { it.layout.content.components }?.items
            // A null response body, null component section or empty item list all skip the update,
            // so an earlier list is never cleared.
            if (items?.isNotEmpty() == true) {
                // LiveData setValue must run on the main thread, so this suspend function has to
                // resume there.
                with((viewModel.lazyDefaultValue.value as androidx.lifecycle.MutableLiveData<List<UiComponent<UiComponentData>>>)) { setValue(items) }
            }
        }
    }
}
