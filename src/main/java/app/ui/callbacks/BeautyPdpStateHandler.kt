/*
 * Shows at most one ad slot on the product page, chosen by the AdModel variant received. A
 * next-gen model reveals nextGenAdView and renders its component through setUpNextGenAd. A GAM
 * request model reveals adWrapper and loads the request into it. NoAdModel or null hides both
 * views, and any other variant leaves the views as they were.
 */
package app.ui.callbacks

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.productlist.model.AdModel

internal class BeautyPdpStateHandler(
    private val fragment: BeautyPdpFragment
) : (AdModel?) -> Unit {
    final override fun invoke(alertDialogs: AdModel?) {
        val `alertDialogs2` = `alertDialogs`
        if (`alertDialogs2` is AdModel.NextGenAdModel) {
            val `binding` = this.fragment.binding
            // 8 is View.GONE and 0 is View.VISIBLE; in each branch the other slot is hidden along
            // with the chosen one being shown, so only one slot is visible afterwards.
            `binding`.adWrapper.setVisibility(8)
            `binding`.nextGenAdView.setVisibility(0)
            val findViewById: UiComponent<UiComponentData> = `alertDialogs2`.nextgenAd
            this.fragment.setUpNextGenAd(`binding`.nextGenAdView, `findViewById`)
        } else {
            if (`alertDialogs2` is AdModel.GamAdRequestModel) {
                val `findViewById2` = `alertDialogs2`.adRequestModel
                val `binding2` = this.fragment.binding
                `binding2`.nextGenAdView.setVisibility(8)
                `binding2`.adWrapper.setVisibility(0)
                `binding2`.adWrapper.loadAd(`findViewById2`)
            } else {
                // NoAdModel and a null model get the same result: both slots collapse and no ad is
                // loaded.
                if (`alertDialogs2` == AdModel.NoAdModel) {
                    val `binding3` = this.fragment.binding
                    `binding3`.adWrapper.setVisibility(8)
                    `binding3`.nextGenAdView.setVisibility(8)
                } else {
                    if (`alertDialogs2` == null) {
                        val `binding4` = this.fragment.binding
                        `binding4`.adWrapper.setVisibility(8)
                        `binding4`.nextGenAdView.setVisibility(8)
                    }
                }
            }
        }
    }
}
