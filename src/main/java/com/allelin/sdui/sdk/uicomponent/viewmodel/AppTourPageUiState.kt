/*
 * Holds one app tour page's image URL, title and subtitle; none has a default.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class AppTourPageUiState(
    val imageUrl: String,
    val title: String,
    val subtitle: String
) : UiState
