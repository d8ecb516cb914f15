/*
 * Handles a tap on a product tile as a no-argument function object that turns the tap into intents
 * sent through the given callback. Navigation and tracking intents, when sent, always go out
 * before the stepper contract intent. The activity holder is read only when the tap happens, so a
 * later reassignment of the shared reference is seen.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import android.app.Activity
import com.allelin.sdui.sdk.uicomponent.analytics.builder.ProductTileAnalytics
import com.allelin.sdui.sdk.uicomponent.analytics.data.toProductTileAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

private class ProductTileClickAction(
    private val uiState: ProductTileUiState,
    private val onIntent: (UiIntent) -> Unit,
    private val activity: Ref.ObjectRef<WeakReference<Activity>>
) : () -> Unit {
    override fun invoke() {
        // When the stepper isn't extended, the click opens the product page
        // and is tracked; the stepper is contracted in every case.
        if (uiState.isStepperExtended.not()) {
            // The weak reference is passed as it is; it is not dereferenced here.
            onIntent(
                ProductTileCollectionViewModel.Intent.GotoPdpIntent(
                    activity.element,
                    uiState.productId,
                    uiState.sourcePage
                )
            )
            onIntent(
                ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(
                    ProductTileAnalytics.PRODUCT_CLICK,
                    uiState.toProductTileAnalyticsData()
                )
            )
            // Any one of the three sponsorship markers makes the tap count as an ad. The ad click
            // is then tracked as well as the product click, with the same analytics data.
            if (uiState.isComplementarySponsored
                || uiState.isSpotlightSponsored
                || uiState.sponsoredCreative != null) {
                onIntent(
                    ProductTileCollectionViewModel.Intent.TrackAnalyticsIntent(ProductTileAnalytics.AD_CLICK,
                        uiState.toProductTileAnalyticsData()
                    )
                )
            }
        }
        onIntent(ProductTileCollectionViewModel.Intent.ContractStepperIntent(true))
    }
}
