package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Sets no properties, so the cleared node exposes no semantics.
internal object ClearAndSetSemanticsNoop :
    Lambda<Unit>(1),
    (SemanticsPropertyReceiver) -> Unit {
    /**
     * Being an object, the same block instance is reused on every recomposition.
     */
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
