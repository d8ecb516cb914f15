package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Calling this adds no semantics properties to the receiver.
 */
internal fun SemanticsPropertyReceiver.TickBoxFilterSemantics() {
    // No semantics properties are set.
}
