package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.SwapAccessibilityUiState

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

/**
 * A null state or a null availableProductSwap sets an empty description; the setter is never
 * skipped.
 */
internal class AvailableProductSwapSemantics(
    private val availableProductA11y: SwapAccessibilityUiState?,
) : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        SemanticsSetters.setDescription(
            semantics,
            availableProductA11y?.availableProductSwap.orEmpty(),
        )
    }
}
