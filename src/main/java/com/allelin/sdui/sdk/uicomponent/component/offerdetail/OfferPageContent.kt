/*
 * Draws one pager page as the detail of the offer at that index, with the caller's image slot
 * filled for that offer. Pages beyond the offer list draw nothing.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

@OptIn(ExperimentalFoundationApi::class)
internal class OfferPageContent(
    private val uiState: OfferDetailUiState,
    private val onIntent: (UiIntent) -> Unit,
    private val offerImage: @Composable (OfferTileUiState) -> Unit
) {

    @Composable
    fun Page(scope: PagerScope, page: Int) {
        // Same as page < size. For example, with 3 offers, page 3 fails the check and stays blank
        // instead of throwing.
        if (page <= uiState.offers.size - 1) {
            val offer = uiState.offers[page]
            OfferDetailContent(null, offer, onIntent) {
                offerImage(offer)
            }
        }
    }
}
