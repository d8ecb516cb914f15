package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import semantics.SemanticsReceiver

internal object SwapItemCheckboxSemantics : Function1<SemanticsReceiver, Unit> {
    /**
     * Leaves the receiver untouched, so no semantics property is set here.
     */
    override fun invoke(semantics: SemanticsReceiver) {
        // No action needed
    }
}
