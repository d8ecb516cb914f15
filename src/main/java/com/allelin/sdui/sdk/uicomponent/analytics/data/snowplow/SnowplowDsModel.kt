/*
 * Wraps an optional DsModelSchema as a Snowplow context named "ds_model" at version 1-0-1.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.allelin.sdui.sdk.analytics.model.SnowplowContext
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

data class SnowplowDsModel(
    val dsModelSchema: DsModelSchema?
) : SnowplowContext {
    override val versionNumber: String = "1-0-1"
    override val name: String = "ds_model"

    /**
     * The map is rebuilt on every read. A null dsModelSchema gives an empty map instead of
     * failing, and the schema URI and name are kept in the event data.
     */
    override val snowplowData: SnowplowEventData
        get() = SnowplowEventData(
            schemaUri = schemaUri,
            snowplowContext = name,
            map = dsModelSchema?.toSnowplowMap() ?: hashMapOf()
        )
}
