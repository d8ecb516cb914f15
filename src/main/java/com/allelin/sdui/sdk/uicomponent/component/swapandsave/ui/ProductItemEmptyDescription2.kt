package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

internal object ProductItemEmptyDescription2 : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        // Always sets an empty description, identical to ProductItemEmptyDescription1.
        SemanticsSetters.setDescription(semantics, "")
    }
}
