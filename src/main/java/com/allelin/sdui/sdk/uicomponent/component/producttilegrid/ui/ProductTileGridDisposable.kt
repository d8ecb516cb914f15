/*
 * Disposable effect result that, on disposal, passes lazyGridState.g() to the view model's
 * setGridOffset, handing the value over as the effect ends.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui

import androidx.compose.runtime.DisposableEffectResult
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import ui.lazygrid.a1_2

class ProductTileGridDisposable(
    private val viewModel: ProductTileGridViewModel,
    private val lazyGridState: a1_2
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setGridOffset(lazyGridState.g())
    }
}
