/*
 * Holds the UI state of a swap list: an optional header and button, a list id, paging offsets, the
 * swaps and analytics.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * nextOffset and currentOffset have no defaults, so every caller must pass them even when they are
 * null, while listId, swaps and analytics fall back to defaults.
 */
data class SwapDataUiState(
    val headerGroupUiState: HeaderGroupUiState?,
    val buttonUiState: LdButtonUiState?,
    val listId: String = "",
    val nextOffset: Int?,
    val currentOffset: Int?,
    val swaps: List<SwapUiState> = emptyList(),
    val analyticsData: AnalyticsData? = null
) : UiState
