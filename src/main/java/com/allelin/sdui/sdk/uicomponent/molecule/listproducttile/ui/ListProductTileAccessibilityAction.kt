/*
 * Sets a tile's accessibility content description from a cart item state, as a function object
 * passed where Compose expects a semantics block.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.listproducttile.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import androidx.compose.ui.semantics.contentDescription

internal class ListProductTileAccessibilityAction(
    private val context: Context,
    private val uiState: CartItemUiState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The helper rebuilds the description text each time this block runs, replacing any
        // earlier description on the node.
        p1.contentDescription = LdAccessibilityHelper.getListProductTileA11y(
                context,
                uiState,
            )
    }
}
