/*
 * Turns the Contentful ad-unit query results into NetworkAdUnit objects by reading each entry's
 * fragment details and converting its restrictions with toRestrictionList.
 */
@file:JvmName("NetworkAdUnitKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulAdUnitQuery

fun List<GetContentfulAdUnitQuery.AdUnitEntry?>?.toAdUnitList(): List<NetworkAdUnit> {
    // A null list gives an empty list, not null.
    if (this == null) return emptyList()
    val adUnitList = ArrayList<NetworkAdUnit>()

    // Null entries are dropped, so the result can be shorter than the input. If the details are
    // null, every AdUnit field is null, but the unit is still added.
    this.filterNotNull().forEach { adUnit ->
        val adUnitDetails = adUnit.fragments.adUnit.details
        val adArray =
            NetworkAdUnit.AdUnit(
                slot = adUnitDetails?.slot,
                adPosition = adUnitDetails?.adPosition,
                sizeList = adUnitDetails?.sizeList,
                refreshRate = adUnitDetails?.adRefreshRate,
                lazyLoad = adUnitDetails?.lazyload,
                rowPlacementMobile = adUnitDetails?.rowPlacementMobile,
                rowPlacementTablet = adUnitDetails?.rowPlacementTablet,
                restrictionsList = adUnitDetails?.restrictionsList?.map { it?.fragments?.restrictionList }
                    .toRestrictionList()
            )

        adUnitList.add(
            NetworkAdUnit(adUnit = adArray)
        )
    }

    return adUnitList
}
