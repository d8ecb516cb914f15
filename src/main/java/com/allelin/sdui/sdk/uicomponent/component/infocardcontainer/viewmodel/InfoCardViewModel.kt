/*
 * Builds the info card container's UI state by handing its server data to the mapToUiState
 * mapping.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui.InfoCardContainerUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel

class InfoCardViewModel : HeliosViewModel<InfoCardContainerData, InfoCardContainerUiState>() {
    /**
     * Called with the parsed data; the result is exactly what mapToUiState returns, with no extra
     * work here.
     */
    override fun onCreateState(data: InfoCardContainerData): InfoCardContainerUiState {
        return data.mapToUiState()
    }
}
