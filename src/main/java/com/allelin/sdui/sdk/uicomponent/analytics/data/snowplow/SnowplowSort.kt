/*
 * Wraps an optional filter and sort schema as a Snowplow context. Unlike the other contexts, it
 * fills its event data from toSnowplowSortingMap, and it uses an empty map when the schema is
 * null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowSort(
    val filterSortSchema: FilterSortSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-0"
    override val name = "filter_sort"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            filterSortSchema?.toSnowplowSortingMap() ?: hashMapOf()
        )
}
