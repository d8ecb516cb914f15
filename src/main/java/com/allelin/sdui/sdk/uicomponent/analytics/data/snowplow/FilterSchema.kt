/*
 * Holds one filter as a category and its selected value.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

data class FilterSchema(
    val category: String,
    val value: String
)
