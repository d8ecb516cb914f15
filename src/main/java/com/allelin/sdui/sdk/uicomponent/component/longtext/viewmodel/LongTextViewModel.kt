/*
 * onCreateState turns a LongTextData into a LongTextUiState. All of the mapping is done by
 * mapToLongTextUiState, and this class adds no logic of its own.
 */
package com.allelin.sdui.sdk.uicomponent.component.longtext.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.mapToLongTextUiState
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class LongTextViewModel :
    HeliosViewModel<LongTextData, LongTextUiState>() {
    override fun onCreateState(data: LongTextData): LongTextUiState = data.mapToLongTextUiState()
}
