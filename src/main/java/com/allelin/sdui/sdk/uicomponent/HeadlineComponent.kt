package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.Headline
import com.allelin.sdui.sdk.uicomponent.component.headline.viewmodel.HeadlineViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders Headline with the HeadlineViewModel obtained from the RenderScope receiver's viewModel.
 */
internal val headlineComponent: @Composable RenderScope.() -> Unit = {
    Headline(viewModel = viewModel(HeadlineViewModel::class))
}
