/*
 * Wraps an optional user event schema as a Snowplow context. Each read of snowplowData builds
 * event data from schemaUri, the name and the schema's one-entry map, or an empty map when the
 * schema is null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal data class SnowplowUserEvent(
    val userEventSchema: UserEventSchema?
) : SnowplowContext {
    override val versionNumber = "1-0-0"
    override val name = "user_event"
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri,
            name,
            userEventSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
