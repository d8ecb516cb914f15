/*
 * Holds display data for an action list item (an optional left icon, headline and content) plus
 * observable load progress for that icon.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState

data class ActionListUiState(
    val leftIcon: Any? = null,
    val headline: String? = null,
    val content: Any? = null,
) : UiState {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode and
     * copy, and each copy starts again at LOADING.
     */
    val leftIconLoaded: MutableState<ImageLoadingState> = mutableStateOf(ImageLoadingState.LOADING)
}
