/*
 * A do-nothing callback for places that require a no-argument action.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

internal object ListProductTileNoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
