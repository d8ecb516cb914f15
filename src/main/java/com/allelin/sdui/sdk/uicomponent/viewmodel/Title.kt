package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Defaults to an empty title when none is supplied.
 */
data class Title(val title: String = "") : UiState
