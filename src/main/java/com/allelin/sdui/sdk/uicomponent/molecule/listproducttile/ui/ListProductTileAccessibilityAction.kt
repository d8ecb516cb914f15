package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import e2.y_2

internal class ListProductTileAccessibilityAction(
    private val context: Context,
    private val uiState: CartItemUiState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The helper result is recomputed on every invocation from the uiState fixed at
        // construction.
        y_2.f(
            p1, LdAccessibilityHelper.getListProductTileA11y(
                context,
                uiState,
            )
        )
    }
}
