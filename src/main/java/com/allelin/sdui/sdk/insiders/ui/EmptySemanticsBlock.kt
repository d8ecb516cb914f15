package com.allelin.sdui.sdk.insiders.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** A shared empty block for clearAndSetSemantics. */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Does nothing, so clearAndSetSemantics drops child semantics and adds none.
     */
    override fun invoke(value: SemanticsPropertyReceiver) {}
}
