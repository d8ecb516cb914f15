/*
 * Callback that fills and shows the fragment's alert banner compose view when components arrive.
 * For an empty list it only hides the banner.
 */
package app.offers.compose

import app.interop.setVisibleOrGone
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment

class ComponentsBinder (private val fragment: OffersFragment): Function1<List<UiComponent<UiComponentData>>, Unit> {
    override fun invoke(components: List<UiComponent<UiComponentData>>) {
        val isShow = components.isNotEmpty()
        if (isShow) {
            val alertMessage = fragment.binding.sduiAlertBanner
            alertMessage.apply {
                setContent { AlertBannerContent(components, fragment) }
                setVisibleOrGone(true)
            }
        } else {
            // setContent is not called on this path, so the banner keeps whatever content was set
            // before and shows it again when it is next made visible.
            val alertMessage = fragment.binding.sduiAlertBanner
            alertMessage.setVisibleOrGone(false)
        }
    }
}
