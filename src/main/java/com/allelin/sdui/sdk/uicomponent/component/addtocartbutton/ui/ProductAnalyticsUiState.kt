/*
 * Carries product and placement details for analytics as an immutable UiState. Every field has a
 * default, so callers can supply any subset.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * price defaults to 0f but wasPrice defaults to null, so an unset price reads as zero, not absent.
 */
data class ProductAnalyticsUiState(
    val articleNumber: String? = null,
    val title: String? = null,
    val uom: String? = null,
    val liam: String? = null,
    val quantity: Int = 0,
    val loyaltyBadge: String? = null,
    val dealBadge: String? = null,
    val price: Float? = 0f,
    val wasPrice: Float? = null,
    val brand: String? = null,
    val productIsSponsored: Boolean = false,
    val catalog: String? = null,
    val seller: String? = null,
    val productPosition: Int = 0,
    val componentId: String? = null,
    val componentType: String? = null,
)
: UiState
