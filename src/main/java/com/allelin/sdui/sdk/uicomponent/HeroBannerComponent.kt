package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.herobanner.ui.HeroBanner
import com.allelin.sdui.sdk.uicomponent.component.herobanner.viewmodel.HeroBannerViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders HeroBanner with the HeroBannerViewModel obtained from the RenderScope receiver's viewModel.
 */
internal val heroBannerComponent: @Composable RenderScope.() -> Unit = {
    HeroBanner(viewModel = viewModel(HeroBannerViewModel::class))
}
