/*
 * Groups three optional analytics sections read from JSON through Moshi; any section missing from
 * the input stays null.
 */
package com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.data.DsModel
import com.allelin.sdui.sdk.uicomponent.data.MediaAnalytics

@JsonClass(generateAdapter = true)
data class AnalyticsData(val mediaAnalytics: MediaAnalytics? = null, val dsModel: DsModel? = null, val genericAnalytics: GenericAnalytics? = null)
