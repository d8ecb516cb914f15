/*
 * Reports a page change to the view model, choosing the offer to send by clamping the page to the
 * last offer.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState

internal suspend fun handlePageChange(
    page: Int,
    uiState: OfferDetailUiState,
    onIntent: (UiIntent) -> Unit
) {
    // A page past the end maps to the last offer while the intent keeps the raw page. For example,
    // page 5 with 3 offers sends page 5 with offer index 2.
    val offer = if (page >= uiState.offers.size) {
        uiState.offers.size - 1
    } else {
        page
    }
    // With no offers, the index is -1 and no intent is sent.
    if (offer >= 0) {
        onIntent(
            OfferDetailViewModel.Intent.OnPageChangeIntent(
                page,
                uiState.offers.size,
                uiState.offers[offer]
            )
        )
    }
}
