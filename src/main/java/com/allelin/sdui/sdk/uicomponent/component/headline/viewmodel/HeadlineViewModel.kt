/*
 * Builds paragraph UI state from headline data by delegating to the mapping extension on that
 * data.
 */
package com.allelin.sdui.sdk.uicomponent.component.headline.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.headline.data.HeadlineData
import com.allelin.sdui.sdk.uicomponent.component.headline.data.mapToParagraphUiState
import com.allelin.sdui.sdk.uicomponent.component.headline.ui.ParagraphUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class HeadlineViewModel : HeliosViewModel<HeadlineData, ParagraphUiState>() {

    /**
     * Returns a new state from the given data on each call; this class keeps no fields of its own,
     * so nothing carries over between calls.
     */
    override fun onCreateState(data: HeadlineData): ParagraphUiState {
        return data.mapToParagraphUiState()
    }

}
