/*
 * Holds the offer header's UiState; the three non-null strings default to empty, the four nullable
 * ones to null, and hasUserScrolled to false.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class OfferHeaderUiState(
    val pointsBalanceNumberText: String = "",
    val pointsText: String = "",
    val pointsTextLink: String = "",
    val redeemableText: String? = null,
    val infoIndicatorLink: String? = null,
    val hasUserScrolled: Boolean = false,
    val callToAction1: String? = null,
    val callToAction2: String? = null,
) : UiState
