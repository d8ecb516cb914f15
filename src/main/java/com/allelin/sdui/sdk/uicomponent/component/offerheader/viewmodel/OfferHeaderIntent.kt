/*
 * Defines the offer header's intents; its one case carries a navigation link.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

sealed class OfferHeaderIntent : UiIntent {
    data class OfferHeaderNavigationIntent(val link: String) : OfferHeaderIntent()
}
