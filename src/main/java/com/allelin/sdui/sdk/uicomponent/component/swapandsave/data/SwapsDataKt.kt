package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState

/**
 * Missing swap data gives an empty list id and no swaps, while both offsets stay null.
 */
fun SwapSaveData.mapToSwapDataUiState() = SwapDataUiState(
    buttonGroupHeaderUiData = buttonGroup?.headerGroup?.let { it.mapToHeaderGroupDataUiState() },
    buttonsGroup = buttonGroup?.buttons?.mapToLdButtonUiState(),
    swapListId = swapData?.listId.orEmpty(),
    swapListNextOffset = swapData?.nextOffset,
    swapListCurrentOffset = swapData?.currentOffset,
    swapsList = swapData?.swaps?.map { it.mapToSwapUiState() } ?: emptyList(),
    analytics = analytics,
)
