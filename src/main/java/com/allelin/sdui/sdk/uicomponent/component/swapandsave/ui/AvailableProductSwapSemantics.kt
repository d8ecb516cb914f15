/*
 * Supplies a semantics block that sets the node's content description from the swap accessibility
 * state.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapAccessibilityUiState

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class AvailableProductSwapSemantics(
    private val availableProductA11y: SwapAccessibilityUiState?,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null state or a null availableProductSwap both yield an empty description.
        semantics.contentDescription =
            availableProductA11y?.availableProductSwap.orEmpty()
    }
}
