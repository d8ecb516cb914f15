/*
 * Holds the container's optional header group and its list of cards, which defaults to empty.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class InfoCardContainerUiState(
    val headerGroup: HeaderGroupUiState? = null,
    val infoCards: List<InfoCardUiState> = emptyList()
) : UiState
