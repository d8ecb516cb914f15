/*
 * Wraps an optional offer tile schema as a Snowplow context. Each read of snowplowData builds
 * fresh event data from schemaUri, the name and the schema's map, or an empty map when the schema
 * is null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowOfferTile(
    val offerTileSchema: OfferTileSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-1"
    override val name = "pco_tile"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            offerTileSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
