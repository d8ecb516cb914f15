/*
 * Shows the detail of the currently selected child offer, with the caller's image slot drawn for
 * that offer. When no child offer is selected, nothing is drawn, so this content can stay in place
 * while the selection comes and goes. Dismissal and other actions go back through onIntent, and
 * the bottom sheet state is passed down to the detail UI.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState

@OptIn(ExperimentalAnimationApi::class)
internal class ChildOfferAnimatedContent(
    private val uiState: OfferDetailUiState,
    private val bottomSheetState: ModalBottomSheetState,
    private val onIntent: (UiIntent) -> Unit,
    private val offerImage: @Composable (OfferTileUiState) -> Unit
) {

    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        // A missing child state and a child state without an offer are treated the same way: both
        // leave the content empty.
        val selectedChild = uiState.selectedChildOfferState?.offer
        if (selectedChild != null) {
            ChildOfferDetailUi(null, bottomSheetState, selectedChild, onIntent) {
                offerImage(selectedChild)
            }
        }
    }
}
