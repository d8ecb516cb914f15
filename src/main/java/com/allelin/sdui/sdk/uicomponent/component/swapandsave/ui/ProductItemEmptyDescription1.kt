package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

internal object ProductItemEmptyDescription1 : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        // Always sets an empty description, whatever the receiver held before.
        SemanticsSetters.setDescription(semantics, "")
    }
}
