package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui.MenuTilesCarousel
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.viewmodel.MenuTilesCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders the MenuTilesCarousel component with its view model from this scope.
 */
@Composable
fun RenderScope.MenuTilesCarouselComponent() {
    val viewModel = viewModel(MenuTilesCarouselViewModel::class)
    MenuTilesCarousel(viewModel)
}
