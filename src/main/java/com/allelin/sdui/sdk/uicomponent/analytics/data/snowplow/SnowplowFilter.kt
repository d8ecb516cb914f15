/*
 * Wraps an optional FilterSortSchema as a Snowplow context named "filter_sort" at version 1-0-0.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowFilter(
    val filterSortSchema: FilterSortSchema?
) : SnowplowContext {
    override val versionNumber: String = "1-0-0"
    override val name: String = "filter_sort"

    /**
     * This getter calls toSnowplowFilterMap rather than toSnowplowMap. A null filterSortSchema
     * falls back to an empty map.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = filterSortSchema?.toSnowplowFilterMap() ?: hashMapOf()
        )
}
