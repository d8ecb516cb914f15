package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for InventoryBadge composable.
 */
private val InventoryBadgeEmptySemantics = {
    _: SemanticsPropertyReceiver -> Unit
}
