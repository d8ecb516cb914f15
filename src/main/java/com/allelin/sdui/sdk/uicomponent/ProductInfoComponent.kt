/*
 * Renders product info from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.productinfo.ui.ProductInfo
import com.allelin.sdui.sdk.uicomponent.component.productinfo.viewmodel.ProductInfoViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a ProductInfoViewModel from the scope by class and passes it to ProductInfo as its only
 * argument.
 */
internal val productInfoComponent: @Composable RenderScope.() -> Unit = {
    ProductInfo(viewModel = viewModel(ProductInfoViewModel::class))
}
