/*
 * Provides a semantics block that sets no properties, so it adds nothing to the node's semantics.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object SwapItemCheckboxSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // No action needed
    }
}
