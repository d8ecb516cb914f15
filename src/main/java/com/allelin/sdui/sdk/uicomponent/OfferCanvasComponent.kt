package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.offercanvas.OfferCanvas
import com.allelin.sdui.sdk.uicomponent.component.offercanvas.viewmodel.OfferCanvasViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders OfferCanvas with the OfferCanvasViewModel that the RenderScope receiver's viewModel call
 * supplies.
 */
internal val offerCanvasComponent: @Composable RenderScope.() -> Unit = {
    OfferCanvas(viewModel = viewModel(OfferCanvasViewModel::class))
}
