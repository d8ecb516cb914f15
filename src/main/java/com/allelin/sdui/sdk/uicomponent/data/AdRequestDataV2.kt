/*
 * Holds the second shape of ad request settings. Moshi generates its adapter, and pcon becomes
 * null when the key is absent.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdRequestDataV2(
    val title: String?,
    val adUnitType: String?,
    val adSizesMobile: List<String>?,
    val adSizesTablet: List<String>?,
    val refreshTimer: Int?,
    val lazyLoadingTriggerThreshold: Int?,
    val position: String?,
    val searchTerm: String?,
    val lazyLoad: Boolean,
    val pcon: String? = null
)
