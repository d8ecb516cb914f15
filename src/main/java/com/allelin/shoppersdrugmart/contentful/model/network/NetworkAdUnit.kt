/*
 * Holds one ad unit's settings as read from the Contentful ad-unit query, with every field
 * nullable so missing values pass through unchanged.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkAdUnit(
    val adUnit: AdUnit
) {
    data class AdUnit(
        val slot: String?,
        val adPosition: String?,
        val sizeList: String?,
        val refreshRate: Int?,
        val lazyLoad: Boolean?,
        val rowPlacementMobile: Int?,
        val rowPlacementTablet: Int?,
        val restrictionsList: List<NetworkRestriction?>?
    )
}
