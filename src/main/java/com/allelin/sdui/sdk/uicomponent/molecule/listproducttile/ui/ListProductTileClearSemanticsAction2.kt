package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Stateless singleton; the receiver is left exactly as it was passed in.
 */
internal object ListProductTileClearSemanticsAction2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Semantics are cleared; no properties are added.
    }
}
