/*
 * Converts SwapSaveData into SwapDataUiState, passing the header group, the buttons and each swap
 * entry through their own mappers.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState

/**
 * A missing swapData yields an empty listId, null offsets and an empty swaps list.
 */
fun SwapSaveData.mapToSwapDataUiState() = SwapDataUiState(
    headerGroupUiState = buttonGroup?.headerGroup?.let { it.mapToHeaderGroupDataUiState() },
    buttonUiState = buttonGroup?.buttons?.mapToLdButtonUiState(),
    listId = swapData?.listId.orEmpty(),
    nextOffset = swapData?.nextOffset,
    currentOffset = swapData?.currentOffset,
    swaps = swapData?.swaps?.map { it.mapToSwapUiState() } ?: emptyList(),
    analyticsData = analytics,
)
