/*
 * Turns HeaderGroupData into a HeaderGroupUiState by overriding the onCreateState hook of the
 * HeliosViewModel base and passing all the conversion to mapToHeaderGroupDataUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class HeaderGroupViewModel : HeliosViewModel<HeaderGroupData, HeaderGroupUiState>() {
    override fun onCreateState(data: HeaderGroupData): HeaderGroupUiState = data.mapToHeaderGroupDataUiState()
}
