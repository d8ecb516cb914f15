package com.allelin.sdui.sdk.uicomponent.molecule.variantchipselector.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Empty semantics block used with `semantics` in the variant picker. */
internal object VariantChipSelectorPickerSemantics1_1_2_1_1 :
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Adds no properties; one shared object is passed on every use.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
