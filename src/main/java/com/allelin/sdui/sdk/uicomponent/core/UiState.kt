/*
 * Closed set of page states: Loading and Error carry no data, while the others carry zones, a
 * titled page with its data, or two finished components.
 */
package com.allelin.sdui.sdk.uicomponent.core

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.models.UiZone

sealed class UiState {
    object Loading : UiState()

    object Error : UiState()

    /**
     * Zones are kept in a Set, so zones that are equal collapse into one.
     */
    data class DisplayZones(
        val zones: Set<UiZone>,
    ) : UiState()

    data class Display(
        val title: String,
        val typeId: String,
        val pageData: PageData,
    ) : UiState()

    data class LoadingFinished(
        val componentDataBrowse: UiComponent<UiComponentData>,
        val componentDataProductGrid: UiComponent<UiComponentData>,
    ) : UiState()
}
