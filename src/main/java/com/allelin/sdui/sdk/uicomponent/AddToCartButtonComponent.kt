/*
 * Renders the add-to-cart button from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui.AddToCartButton
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.viewmodel.AddToCartButtonViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests an AddToCartButtonViewModel from the scope by class and passes it to AddToCartButton as
 * its only argument.
 */
internal val addToCartButtonComponent: @Composable RenderScope.() -> Unit = {
    AddToCartButton(viewModel = viewModel(AddToCartButtonViewModel::class))
}
