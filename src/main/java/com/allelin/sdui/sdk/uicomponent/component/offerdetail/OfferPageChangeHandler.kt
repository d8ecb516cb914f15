/*
 * Handles a request to move the offer pager to a given page. It first tells the view model about
 * the new page, sending the page index, the offer count and that page's offer. It then scrolls the
 * pager in the given coroutine scope.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
internal class OfferPageChangeHandler(
    private val onIntent: (UiIntent) -> Unit,
    private val uiState: OfferDetailUiState,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : (Int) -> Unit {

    /**
     * The page must be an index into uiState.offers; a value outside 0 until size throws before
     * anything is sent.
     */
    override fun invoke(it: Int) {
        // The intent carries the target page and the offer at that target page.
        onIntent(
            OfferDetailViewModel.Intent.OnPageChangeIntent(
                it,
                uiState.offers.size,
                uiState.offers[it]
            )
        )
        // scrollToPage jumps without animation. It runs after the intent has been sent, so the
        // view model sees the change before the pager moves.
        coroutineScope.launch { pagerState.scrollToPage(it) }
    }
}
