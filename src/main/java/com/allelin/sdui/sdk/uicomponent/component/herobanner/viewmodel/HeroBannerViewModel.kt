/*
 * Builds hero banner UI state from parsed HeroBannerData by overriding the HeliosViewModel state
 * hook, which hands the work to the shared mapToHeroBannerUiState mapping.
 */
package com.allelin.sdui.sdk.uicomponent.component.herobanner.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.herobanner.ui.HeroBannerUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.HeroBannerData
import com.allelin.sdui.sdk.uicomponent.data.mapToHeroBannerUiState

class HeroBannerViewModel : HeliosViewModel<HeroBannerData, HeroBannerUiState>() {
    override fun onCreateState(data: HeroBannerData): HeroBannerUiState =
        data.mapToHeroBannerUiState()
}
