package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for Description composable.
 */
private val DescriptionEmptySemantics1 = {
    _: SemanticsPropertyReceiver -> kotlin.Unit
}
