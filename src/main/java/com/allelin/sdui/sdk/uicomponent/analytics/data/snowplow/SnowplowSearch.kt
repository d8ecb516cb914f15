/*
 * Wraps an optional search schema as a Snowplow context. Reading snowplowData always builds new
 * event data from schemaUri, the name and the schema's map, or an empty map if no schema was
 * given.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowSearch(
    val searchSchema: SearchSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-0"
    override val name = "search"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            searchSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
