package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used with `clearAndSetSemantics` in the dropdown. */
internal object VariantChipSelectorDropdownClearSemantics5_1_2_1_1 :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets nothing, so clearAndSetSemantics strips this subtree's semantics with no replacement.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
