package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui.HorizontalFeatureCardCarousel
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.viewmodel.HorizontalFeatureCardCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders the HorizontalFeatureCardCarousel component with its view model from this scope.
 */
@Composable
fun RenderScope.HorizontalFeatureCardCarouselComponent() {
    val viewModel = viewModel(HorizontalFeatureCardCarouselViewModel::class)
    HorizontalFeatureCardCarousel(viewModel)
}
