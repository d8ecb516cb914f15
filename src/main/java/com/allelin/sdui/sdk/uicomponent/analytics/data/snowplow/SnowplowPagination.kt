/*
 * Wraps an optional pagination schema as a Snowplow context. snowplowData is a getter, so it is
 * rebuilt on each read from schemaUri, the name and the schema's map, and a null schema gives an
 * empty map.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowPagination(
    val paginationSchema: PaginationSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-0"
    override val name = "pagination"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            paginationSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
