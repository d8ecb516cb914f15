package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigation
import com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel.CategoryNavigationViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders CategoryNavigation, the row of category chips; its CategoryNavigationViewModel comes from
 * viewModel on the RenderScope receiver.
 */
internal val categoryNavigationComponent: @Composable RenderScope.() -> Unit = {
    CategoryNavigation(viewModel = viewModel(CategoryNavigationViewModel::class))
}
