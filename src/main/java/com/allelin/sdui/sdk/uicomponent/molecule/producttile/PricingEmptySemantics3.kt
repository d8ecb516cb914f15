package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for Pricing composable.
 */
private val PricingEmptySemantics3 = {
    _: SemanticsPropertyReceiver -> Unit
}
