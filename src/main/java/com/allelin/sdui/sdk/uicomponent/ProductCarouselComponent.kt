/*
 * Renders the product carousel from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ProductCarousel
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.viewmodel.ProductCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a ProductCarouselViewModel from the scope by class and passes it to ProductCarousel as
 * its only argument.
 */
internal val productCarouselComponent: @Composable RenderScope.() -> Unit = {
    ProductCarousel(viewModel = viewModel(ProductCarouselViewModel::class))
}
