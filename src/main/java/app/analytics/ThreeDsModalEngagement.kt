/*
 * An always-active ui_engagement Snowplow event in the THREEDS category for a 3DS modal. The
 * nested factory builds its data map from whether the user accepted.
 */
package app.analytics

import app.model.payload.EventType
import app.model.payload.Payload

class ThreeDsModalEngagement(
    analyticsState: Payload.DataPayload,
    override val data: Map<String, Any>
) : SnowplowEventBase(
    analyticsState,
    "ui_engagement"
) {

    override val eventType: EventType.Category = EventType.Category.THREEDS
    override val active: Boolean = true

    object ModalEngagementFactory {
        fun create(snowplowState: Payload.DataPayload, isAccept: Boolean): ThreeDsModalEngagement {
            val map = mutableMapOf<String, Any>()
            // Both click_element and click_action get the same value: accept for true and reject
            // for false.
            val threedsClickValue = if (isAccept) "accept" else "reject"
            map.putAll(
                mapOf(
                    "id" to "3ds",
                    "name" to "3ds",
                    "type" to "modal",
                    "click_element" to threedsClickValue,
                    "click_action" to threedsClickValue
                )
            )
            // action is added after the modal fields, so the final map has six entries.
            map.putAll(
                mapOf(
                    "action" to "click"
                )
            )
            return ThreeDsModalEngagement(
                analyticsState = snowplowState,
                data = map
            )
        }
    }
}
