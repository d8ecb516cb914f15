package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingTileCarousel
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.viewmodel.MarketingTileCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders the MarketingTileCarousel component with its view model from this scope.
 */
@Composable
fun RenderScope.MarketingTileCarouselComponent() {
    val viewModel = viewModel(MarketingTileCarouselViewModel::class)
    MarketingTileCarousel(viewModel)
}
