/*
 * Builds the UI state for an inline image component by passing its data to the mapping extension;
 * the base class decides when onCreateState runs.
 */
package com.allelin.sdui.sdk.uicomponent.component.inlineimage.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.inlineimage.data.InlineImageData
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.data.mapToInlineImageUiState
import com.allelin.sdui.sdk.uicomponent.component.inlineimage.ui.InlineImageUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

/**
 * Maps [InlineImageData] to its [InlineImageUiState].
 */
class InlineImageViewModel : HeliosViewModel<InlineImageData, InlineImageUiState>() {
    /**
     * Keeps no state of its own, so the result comes entirely from the mapping extension.
     */
    override fun onCreateState(data: InlineImageData): InlineImageUiState {
        return data.mapToInlineImageUiState()
    }
}
