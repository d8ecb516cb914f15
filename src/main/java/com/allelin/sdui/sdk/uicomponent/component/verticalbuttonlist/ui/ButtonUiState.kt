/*
 * Pairs one button's rendering state with its optional call-to-action; when that is null, clicking
 * the button emits nothing.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui

import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

data class ButtonUiState(
    val ldButtonUiState: LdButtonUiState,
    val callToAction: CallToAction? = null
)
