/*
 * Holds summary state: member status defaulting to logged-in non-member, item rows empty by
 * default, and an optional total-points row.
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.ui

import com.allelin.sdui.sdk.uicomponent.component.cart.data.PcoData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class PcoSummaryUiState(
    val pcoMemberState: PcoData.PcoMemberState =
        PcoData.PcoMemberState.LOGGED_IN_NON_MEMBER,
    val items: List<ItemUiState> = emptyList(),
    val totalPoints: ItemUiState? = null,
) : UiState
