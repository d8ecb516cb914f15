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
    // Rendering depends on this cast succeeding; a view model of any other type throws
    // ClassCastException during composition.
    HorizontalCardCarousel(viewModel as HorizontalCardCarouselViewModel)
}
