/*
 * Holds everything the menu-tile carousel needs to render, built from server data by its view
 * model. Every field has a default, so an empty state exists before that data arrives.
 */
package com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui

import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.MenuTile

/**
 * gridHeight stays null until the first grid-size intent sets it; after that the view model never
 * changes it.
 */
data class MenuTilesCarouselUiState(
    val id: String = "",
    val type: String = "",
    val headline: String = "",
    val callToAction: CallToAction? = null,
    val headerGroup: HeaderGroupUiState? = null,
    val menuTiles: List<MenuTile> = emptyList(),
    val variantId: String? = null,
    val gridHeight: Dp? = null,
    val analyticsData: AnalyticsData? = null
) : UiState
