package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for DealPcoFulfillment composable.
 */
private val DealPcoFulfillmentEmptySemantics1 = {
    _: SemanticsPropertyReceiver -> Unit
}
