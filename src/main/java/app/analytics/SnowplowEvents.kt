/*
 * Extension helpers on SDUI Snowplow event lists. One finds the first product-context entry, or
 * null if there is none. The other copies each entry's schema, context and map into an EventData.
 */
package app.analytics

import app.model.payload.EventType
import com.allelin.sdui.sdk.analytics.model.SnowplowEventData

internal fun List<SnowplowEventData>.findProductEvent(): SnowplowEventData? = this.firstOrNull {
    it.snowplowContext == "product"
}

internal fun List<SnowplowEventData>.toEventDataList(): List<EventType.EventData> =
    this.map {
        EventType.EventData(
            schemaUri = it.schemaUri,
            eventName = it.snowplowContext,
            map = it.map
        )
    }
