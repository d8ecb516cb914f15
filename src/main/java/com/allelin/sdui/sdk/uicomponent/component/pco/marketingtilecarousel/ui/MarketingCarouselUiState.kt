/*
 * Describes a whole marketing carousel row as a UiState: its identifiers, optional title and
 * subtitle with their colour strings, an optional header group, a variant string and the list of
 * card states.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Every field has a default, so a no-argument instance is valid, and tileBannerList starts as an
 * empty list rather than null.
 */
data class MarketingCarouselUiState(
    val contentId: String? = null,
    val componentId: String? = null,
    val tileBannerRowTitle: String? = null,
    val tileBannerRowTitleColor: String? = null,
    val tileBannerRowSubtitle: String? = null,
    val tileBannerRowSubtitleColor: String? = null,
    val accessibilityLabel: String? = null,
    val headerGroup: HeaderGroupUiState? = null,
    val tileBannerList: List<MarketingCarouselCardUiState> = emptyList(),
    val variant: String? = null
) : UiState
