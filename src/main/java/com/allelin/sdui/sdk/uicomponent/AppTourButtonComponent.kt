/*
 * Renders the app tour button from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.AppTourButton
import com.allelin.sdui.sdk.uicomponent.core.RenderScope
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourButtonViewModel

/**
 * Requests an AppTourButtonViewModel from the scope by class and passes it to AppTourButton.
 */
internal val appTourButtonComponent: @Composable RenderScope.() -> Unit = {
    AppTourButton(viewModel = viewModel(AppTourButtonViewModel::class))
}
