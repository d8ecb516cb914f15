package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.productlist.DepartmentViewModel
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

class AdBannerObserver(streams: DepartmentViewModel.DepartmentStreams, val fragment: FrontShopDepartmentFragment) : Function1<List<Any?>?, Unit> {

    override fun invoke(payload: List<Any?>?) {
        // A null payload hides the banner; any list, even an empty one, shows it and renders its
        // content.
        payload?.let { bannersList ->
            fragment.binding.sduiAdBanner.setVisibleOrGone(true)
            fragment.binding.sduiAdBanner.setContent {
                FrontShopDepartmentContent(bannersList, fragment)
            }
        }
        ?: fragment.binding.sduiAdBanner.setVisibleOrGone(false)
    }
}
