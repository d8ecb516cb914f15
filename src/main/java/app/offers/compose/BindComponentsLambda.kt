/*
 * Callback that puts the given components into the fragment's components compose view and makes
 * that view visible; it does so even for an empty list, which then composes an empty column.
 */
package app.offers.compose

import app.interop.setVisibleOrGone
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.offers.ui.OffersFragment

class BindComponentsLambda(private val fragment: OffersFragment): Function1<List<UiComponent<UiComponentData>>, Unit> {
    override fun invoke(comp: List<UiComponent<UiComponentData>>) {
        val appBanners = fragment.binding.sduiComponents
        appBanners.apply {
            setContent { ComponentsContent(comp, fragment) }
            setVisibleOrGone(true)
        }
    }
}
