/*
 * Renders long text content from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongText
import com.allelin.sdui.sdk.uicomponent.component.longtext.viewmodel.LongTextViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a LongTextViewModel from the scope by class and passes it to LongText as its only
 * argument.
 */
internal val longTextComponent: @Composable RenderScope.() -> Unit = {
    LongText(viewModel = viewModel(LongTextViewModel::class))
}
