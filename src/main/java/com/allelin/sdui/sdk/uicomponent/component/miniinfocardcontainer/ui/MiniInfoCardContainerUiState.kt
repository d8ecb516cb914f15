package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * The top level UI state for the MiniInfoCardContainer component.
 *
 * @property headerGroup The UI state for the optional header group.
 * @property miniInfoCards The list of MiniInfoCard UI states.
 */
data class MiniInfoCardContainerUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val miniInfoCards: List<MiniInfoCardUiState> = emptyList(),
) : UiState
