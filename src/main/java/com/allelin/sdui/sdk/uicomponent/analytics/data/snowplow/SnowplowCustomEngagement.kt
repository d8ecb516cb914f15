/*
 * Wraps an optional CustomEngagementSchema as a Snowplow context named "custom_engagement" at
 * version 1-0-0.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowCustomEngagement(
    val customEngagementSchema: CustomEngagementSchema?
) : SnowplowContext {
    override val versionNumber: String = "1-0-0"
    override val name: String = "custom_engagement"

    /**
     * The map is rebuilt on every read. When customEngagementSchema is null, an empty map is used,
     * so the event data is still produced with its schema URI and name.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = customEngagementSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
