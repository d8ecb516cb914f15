/*
 * Builds the product tile's screen-reader description from its UI state and an Android context, as
 * a function object that can be passed wherever a semantics block is expected.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper

private class ProductTileAccessibilitySemantics(
    private val context: Context,
    private val uiState: ProductTileUiState,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semantics: SemanticsPropertyReceiver,
    ) {
        with(semantics) {
            // Assigning replaces any content description already set on this node with the
            // helper's text.
            contentDescription =
                LdAccessibilityHelper.getProductTileAccessibility(
                    context,
                    uiState,
                )
        }

    }
}
