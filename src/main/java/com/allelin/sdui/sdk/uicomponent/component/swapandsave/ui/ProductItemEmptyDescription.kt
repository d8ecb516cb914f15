package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object ProductItemEmptyDescription : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Always sets an empty description, whatever the receiver held before.
        semantics.contentDescription = ""
    }
}
