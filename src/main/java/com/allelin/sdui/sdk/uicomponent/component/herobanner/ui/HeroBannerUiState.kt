/*
 * Holds the hero banner's content. Every field is optional, and null leaves that part undrawn.
 */
package com.allelin.sdui.sdk.uicomponent.component.herobanner.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class HeroBannerUiState(
    val bannerTitle: String? = null,
    val bannerSubtitle: String? = null,
    val imageUrl: String? = null,
    val altText: String? = null
) : UiState
