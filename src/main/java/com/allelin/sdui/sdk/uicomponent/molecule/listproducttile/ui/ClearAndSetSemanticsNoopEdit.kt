package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Sets no properties, so the cleared node exposes no semantics.
internal object ClearAndSetSemanticsNoopEdit :
    Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Same empty body as ClearAndSetSemanticsNoop; either clears semantics the same way.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
