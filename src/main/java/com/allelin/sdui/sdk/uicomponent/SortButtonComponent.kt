/*
 * Renders the sort button from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortButton
import com.allelin.sdui.sdk.uicomponent.component.sort.viewmodel.SortViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a SortViewModel from the scope by class and passes it to SortButton.
 */
internal val sortButtonComponent: @Composable RenderScope.() -> Unit = {
    SortButton(viewModel = viewModel(SortViewModel::class))
}
