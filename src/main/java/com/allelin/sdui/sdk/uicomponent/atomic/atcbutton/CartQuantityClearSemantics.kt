/*
 * A semantics lambda object that sets no properties on its receiver.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.atcbutton

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CartQuantityClearSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) = Unit
}
