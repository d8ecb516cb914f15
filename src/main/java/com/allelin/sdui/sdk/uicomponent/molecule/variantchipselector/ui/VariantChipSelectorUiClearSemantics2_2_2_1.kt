package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used with `clearAndSetSemantics` in the selector. */
internal object VariantChipSelectorUiClearSemantics2_2_2_1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets nothing, so clearAndSetSemantics hides this subtree from accessibility services.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
