package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used with `clearAndSetSemantics` in the variant picker. */
internal object VariantChipSelectorPickerClearSemantics1_1_2_1_3_2_1 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets nothing, so clearAndSetSemantics leaves this subtree without any accessibility
     * semantics.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
