/*
 * Renders product detail from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.ProductDetail
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a ProductDetailViewModel from the scope by class and passes it to ProductDetail as its
 * only argument.
 */
internal val productDetailComponent: @Composable RenderScope.() -> Unit = {
    ProductDetail(viewModel = viewModel(ProductDetailViewModel::class))
}
