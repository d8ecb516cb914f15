/*
 * Reports the child offer as dismissed, then suspends until the bottom sheet has finished hiding.
 * The view model hears of the dismissal before the sheet starts to close.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.material.ModalBottomSheetState
import com.allelin.sdui.sdk.uicomponent.component.offerdetail.viewmodel.OfferDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

internal suspend fun dismissChildOffer(
    onIntent: (UiIntent) -> Unit,
    bottomSheetState: ModalBottomSheetState
) {
    onIntent(OfferDetailViewModel.Intent.ChildOfferDismissedIntent)
    bottomSheetState.hide()
}
