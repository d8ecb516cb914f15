package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * An empty semantics SemanticsPropertyReceiver for SponsoredBanner composable.
 */
private val SponsoredBannerEmptySemantics = {
    _: SemanticsPropertyReceiver -> Unit
}
