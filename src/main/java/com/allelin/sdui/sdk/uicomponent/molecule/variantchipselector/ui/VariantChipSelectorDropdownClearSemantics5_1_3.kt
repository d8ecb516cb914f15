package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used with `clearAndSetSemantics` in the dropdown. */
internal object VariantChipSelectorDropdownClearSemantics5_1_3 :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets nothing, so clearAndSetSemantics leaves this subtree without any accessibility
     * semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
