/*
 * Adapts an ad-view callback into the grid's intent stream: each AdComponentAnalyticsData it
 * receives is wrapped in a TrackAdViewIntent and handed to the onIntent function given at
 * construction.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import kotlin.jvm.internal.Lambda

internal class AdViewTrackLambda(
    private val onIntent: (UiIntent) -> Unit
) : Lambda<Unit>(1), (AdComponentAnalyticsData) -> Unit {
    override fun invoke(analyticsData: AdComponentAnalyticsData) {
        onIntent(ProductTileGridViewModel.Intent.TrackAdViewIntent(analyticsData))
    }
}
