/*
 * Holds the carousel's two button titles and page states, all defaulting to empty values.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class AppTourCarouselUiState(
    val nextButtonTitle: String = "",
    val backButtonTitle: String = "",
    val appTourPageUiStateList: List<AppTourPageUiState> = emptyList()
) : UiState
