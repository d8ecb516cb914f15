/*
 * Renders the info card container from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainer
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.viewmodel.InfoCardViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests an InfoCardViewModel from the scope by class and passes it to InfoCardContainer as its
 * only argument.
 */
internal val infoCardContainerComponent: @Composable RenderScope.() -> Unit = {
    InfoCardContainer(viewModel = viewModel(InfoCardViewModel::class))
}
