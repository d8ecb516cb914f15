/*
 * Provides a stateless semantics block that clears the node's content description.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Being an object, one shared instance serves every caller.
 */
internal object ProductItemEmptyDescription2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Always sets an empty description, identical to ProductItemEmptyDescription.
        semantics.contentDescription = ""
    }
}
