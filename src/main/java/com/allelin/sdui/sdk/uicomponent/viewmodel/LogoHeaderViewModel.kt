/*
 * Builds the logo header state by copying the data's images, accessibility label and click flag
 * into it unchanged.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.LogoHeaderData

class LogoHeaderViewModel : HeliosViewModel<LogoHeaderData, LogoHeaderUiState>() {
    override fun onCreateState(data: LogoHeaderData): LogoHeaderUiState {
        return data.toLogoHeaderUiState()
    }

    fun onImageClick() {}
}

/**
 * Internal, so only this module can map logo header data to its state.
 */
internal fun LogoHeaderData.toLogoHeaderUiState() = LogoHeaderUiState(
    image = image,
    accessibilityLabel = accessibilityLabel,
    isClickEnabled = isClickEnabled
)
