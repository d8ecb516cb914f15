/*
 * Chooses which ad a list slot shows: none, one AdRequestModel, or one UiComponent.
 */
package app.productlist.model

import ads.request.AdRequestModel
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

sealed class AdModel {
    /**
     * Stateless singleton for the no-ad case.
     */
    object NoAdModel : AdModel()
    data class GamAdRequestModel(val adRequestModel: AdRequestModel) : AdModel()
    data class NextGenAdModel(val nextgenAd: UiComponent<UiComponentData>) : AdModel()
}
