/*
 * Hides the bottom sheet first and reports the dismissal only after the hide completes. If the
 * coroutine is cancelled during the hide, the intent is not sent.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.material.ModalBottomSheetState
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal suspend fun hideChildOffer(
    bottomSheetState: ModalBottomSheetState,
    onIntent: (UiIntent) -> Unit
) {
    bottomSheetState.hide()
    onIntent(OfferDetailViewModel.Intent.ChildOfferDismissedIntent)
}
