/*
 * Shows or hides the department screen's ad banner compose view depending on whether a banner list
 * arrives, and when one does, fills the view with those banners.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.DepartmentViewModel
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

class AdBannerObserver(streams: DepartmentViewModel.DepartmentStreams, val fragment: FrontShopDepartmentFragment) : Function1<List<UiComponent<UiComponentData>>?, Unit> {

    override fun invoke(payload: List<UiComponent<UiComponentData>>?) {
        // A null payload hides the banner. An empty but non-null list still shows the view and
        // composes content with no banners.
        payload?.let { bannersList ->
            fragment.binding.sduiAdBanner.setVisibleOrGone(true)
            fragment.binding.sduiAdBanner.setContent {
                FrontShopDepartmentContent(bannersList, fragment)
            }
        }
        ?: fragment.binding.sduiAdBanner.setVisibleOrGone(false)
    }
}
