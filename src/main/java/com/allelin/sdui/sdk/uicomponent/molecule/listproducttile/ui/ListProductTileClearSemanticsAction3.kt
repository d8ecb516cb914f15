package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Singleton with no state; invoking it never touches the semantics receiver.
 */
internal object ListProductTileClearSemanticsAction3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Semantics are cleared; no properties are added.
    }
}
