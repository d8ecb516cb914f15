/*
 * Base for named analytics events. It holds the screen state and the event name, reads the event's
 * title and subtitle from that state, and supplies inactive, data-less defaults for subclasses to
 * override.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

open class SnowplowEventBase(
    private val analyticsState: Payload.DataPayload,
    final override val name: String,
) : EventType.Event {

    override val active: Boolean
        get() = false
    override val data: Map<String, *>?
        get() = null
    override val eventType: EventType.Category?
        get() = null
    override val eventMap: List<EventType.Item>
        get() = emptyList()
    final override val title: String
        get() = analyticsState.title
    final override val subtitle: String
        get() = analyticsState.subtitle

    /**
     * Only name and screen state decide equality. Data, eventMap and the concrete class are
     * ignored, so two subclasses with the same name and state are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnowplowEventBase) return false
        if (name != other.name) return false
        if (analyticsState != other.analyticsState) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so the two stay consistent.
     */
    final override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + analyticsState.hashCode()
        return result
    }
}
