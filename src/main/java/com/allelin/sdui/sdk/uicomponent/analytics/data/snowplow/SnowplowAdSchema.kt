/*
 * Wraps an optional AdSchema as a Snowplow context named "ad" at version 1-0-1 and exposes its
 * fields as event data.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowAdSchema(
    val adSchema: AdSchema?
) : SnowplowContext {
    override val versionNumber: String = "1-0-1"
    override val name: String = "ad"

    /**
     * This getter is recomputed on every read. A null adSchema gives an empty map instead of null,
     * so the event data still carries the schema URI and the context name.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = adSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
