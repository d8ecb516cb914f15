/*
 * Sets a search row's accessibility content description from its leftImage's altText.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SearchMenuItemUiSemantics(
    private val uiState: SearchMenuQueryItemUiState,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        // A missing leftImage or altText gives an empty description.
        semantics.contentDescription = uiState.leftImage?.altText ?: ""
    }
}
