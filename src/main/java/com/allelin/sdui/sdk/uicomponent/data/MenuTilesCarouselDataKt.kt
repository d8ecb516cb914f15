/*
 * Maps parsed carousel data to its UI state. It replaces a null headline with an empty string and
 * converts the header group only when one is present; id and type default to empty strings.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui.MenuTilesCarouselUiState

fun MenuTilesCarouselData.mapToMenuTilesCarouselUiState(id: String = "", type: String = ""): MenuTilesCarouselUiState {
    return MenuTilesCarouselUiState(
        id = id,
        type = type,
        headline = this.headline.orEmpty(),
        callToAction = this.callToAction,
        headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
        menuTiles = this.menuTiles,
        variantId = this.variantId,
        analyticsData = this.analytics
    )
}
