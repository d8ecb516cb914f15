package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for ProductBadge composable.
 */
private val ProductBadgeEmptySemantics = {
    _: SemanticsPropertyReceiver -> Unit
}
