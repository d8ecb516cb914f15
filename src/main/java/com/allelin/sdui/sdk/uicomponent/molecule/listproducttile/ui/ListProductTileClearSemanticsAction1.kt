package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton semantics block, so every use shares one instance and sets nothing.
 */
internal object ListProductTileClearSemanticsAction1 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Semantics are cleared; no properties are added.
    }
}
