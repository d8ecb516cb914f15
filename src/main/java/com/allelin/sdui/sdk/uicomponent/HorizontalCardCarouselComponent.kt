package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui.HorizontalCardCarousel
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.viewmodel.HorizontalCardCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders the HorizontalCardCarousel component with its view model from this scope.
 */
@Composable
fun RenderScope.HorizontalCardCarouselComponent() {
    val viewModel = viewModel(HorizontalCardCarouselViewModel::class)
    HorizontalCardCarousel(viewModel)
}
