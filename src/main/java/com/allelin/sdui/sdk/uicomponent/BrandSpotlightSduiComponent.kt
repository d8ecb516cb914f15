package com.allelin.sdui.sdk.uicomponent

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui.BrandSpotlight
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.viewmodel.BrandSpotlightViewModel
import com.allelin.sdui.sdk.uicomponent.core.RenderScope

/**
 * Renders the BrandSpotlight component with its view model from this scope.
 */
@Composable
fun RenderScope.BrandSpotlightSduiComponent() {
    val viewModel = viewModel(BrandSpotlightViewModel::class)
    BrandSpotlight(viewModel)
}
