/*
 * Wraps an optional ModalSchema as a Snowplow context named "modal" at version 1-0-0.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowModal(
    val modalSchema: ModalSchema?
) : SnowplowContext {
    override val versionNumber: String = "1-0-0"
    override val name: String = "modal"

    /**
     * The map is rebuilt on every read. A null modalSchema produces an empty map, while the schema
     * URI and context name are still included.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = modalSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
