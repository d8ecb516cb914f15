/*
 * Renders the mini info card container from within a RenderScope.
 */
package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui.MiniInfoCardContainer
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.viewmodel.MiniInfoCardContainerViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Requests a MiniInfoCardContainerViewModel from the scope by class and passes it to
 * MiniInfoCardContainer, with no other arguments.
 */
internal val miniInfoCardContainerComponent: @Composable RenderScope.() -> Unit = {
    MiniInfoCardContainer(viewModel = viewModel(MiniInfoCardContainerViewModel::class))
}
