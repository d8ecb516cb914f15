/*
 * Renders the vertical button group from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui.VerticalButtonGroup
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.viewmodel.VerticalButtonGroupViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * The UI and view model are imported from a verticalbuttonlist package; the scope supplies the
 * view model by class for VerticalButtonGroup.
 */
internal val verticalButtonGroupComponent: @Composable RenderScope.() -> Unit = {
    VerticalButtonGroup(viewModel = viewModel(VerticalButtonGroupViewModel::class))
}
