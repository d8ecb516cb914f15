/*
 * Wraps an optional page schema as the Snowplow page context. Every read of snowplowData builds
 * new event data from schemaUri, the name and the schema's map, using an empty map if the schema
 * is null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowPageContext(
    val pageSchema: PageSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-0"
    override val name = "page"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            pageSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
