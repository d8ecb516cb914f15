package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AppTourButtonData

/**
 * Defaults to an empty title when none is supplied.
 */
data class Title(val title: String = "") : UiState

/**
 * The button's title as the state the app tour button shows.
 */
fun toTitle(data: AppTourButtonData): Title = Title(data.title)
