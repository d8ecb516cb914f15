/*
 * Wraps an optional ComponentSchema as a Snowplow context named "component". Its version can be
 * overridden per instance at construction.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowComponent(
    val componentSchema: ComponentSchema?,
    val customSchemaVersion: String? = null
) : SnowplowContext {
    /**
     * The default version is replaced only when customSchemaVersion is non-null. For example,
     * passing "1-0-3" reports 1-0-3, while passing null reports 1-0-2. The value is fixed once the
     * object is built.
     */
    override val versionNumber: String = customSchemaVersion ?: "1-0-2"
    override val name: String = "component"

    /**
     * A null componentSchema yields an empty map, not a null one.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = componentSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
