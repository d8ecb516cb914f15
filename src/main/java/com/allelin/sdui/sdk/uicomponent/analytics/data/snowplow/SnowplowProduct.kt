/*
 * Wraps an optional product schema as a Snowplow context. Each read of snowplowData creates event
 * data from schemaUri, the name and the schema's map, with an empty map standing in when the
 * schema is null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowProduct(
    val productSchema: ProductSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-3"
    override val name = "product"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            productSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
