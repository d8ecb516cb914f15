package app.actions

import android.content.Intent
import app.analytics.IntentEvent
import app.model.payload.EventType
import app.tracking.TrackingActions

/**
 * The intent that opens the main screen, tracked as a deep link: an event with no page of its
 * own, which carries the intent.
 */
class IntentAction(event: IntentEvent) : TrackingActions(object : EventType.Deeplink {
    override val name: String get() = "deep_link"
    override val active: Boolean get() = true
    override val data: Map<String, *>? get() = null
    override val attachments: List<EventType.Item> get() = emptyList()
    override fun pageName(): String = ""
    override fun pageSection(): String = ""
    override fun category(): EventType.Category? = null
    override fun intent(): Intent = event.intent
})
