/*
 * Carries optional text for each sort option: recommended, price, name and newest.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortInfo(
    val recommended: String? = null,
    val price: String? = null,
    val name: String? = null,
    val newest: String? = null
)
