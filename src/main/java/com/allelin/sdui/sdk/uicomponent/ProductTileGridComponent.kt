/*
 * Renders the product tile grid from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGrid
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Its view model is imported from a presentation package rather than a viewmodel package; the
 * scope supplies it by class for ProductTileGrid.
 */
internal val productTileGridComponent: @Composable RenderScope.() -> Unit = {
    ProductTileGrid(viewModel = viewModel(ProductTileGridViewModel::class))
}
