/*
 * Renders the product tile list from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.ui.ProductTileList
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.viewmodel.ProductTileListViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a ProductTileListViewModel from the scope by class and passes it to ProductTileList as
 * its only argument.
 */
internal val productTileListComponent: @Composable RenderScope.() -> Unit = {
    ProductTileList(viewModel = viewModel(ProductTileListViewModel::class))
}
