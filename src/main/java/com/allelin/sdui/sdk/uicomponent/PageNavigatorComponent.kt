/*
 * Renders the page navigator from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui.PageNavigator
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.viewmodel.PageNavigatorViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a PageNavigatorViewModel from the scope by class and passes it to PageNavigator as its
 * only argument.
 */
internal val pageNavigatorComponent: @Composable RenderScope.() -> Unit = {
    PageNavigator(viewModel = viewModel(PageNavigatorViewModel::class))
}
