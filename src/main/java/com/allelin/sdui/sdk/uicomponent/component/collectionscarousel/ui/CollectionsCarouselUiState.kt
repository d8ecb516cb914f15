/*
 * Holds the display state of a collections carousel: row title and subtitle with their colours, an
 * optional header group and the card states shown.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState

/**
 * Every property has a default, so a no-argument instance has empty id and type and an empty card
 * list.
 */
data class CollectionsCarouselUiState(
    val id: String = "",
    val contentId: String? = null,
    val type: String = "",
    val analyticsData: AnalyticsData? = null,
    val tileBannerRowTitle: String? = null,
    val tileBannerRowTitleColor: String? = null,
    val tileBannerRowSubtitle: String? = null,
    val tileBannerRowSubtitleColor: String? = null,
    val accessibilityLabel: String? = null,
    val headerGroup: HeaderGroupUiState? = null,
    val tileBannerList: List<CollectionsCarouselCardUiState> = listOf(),
    val variant: String? = null
) : UiState
