/*
 * Holds one user event name. SnowplowUserEvent uses this schema as event data, and toSnowplowMap
 * turns it into a new map with a single entry stored under the user_event_name key.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

private const val UserEventSchemaVersionNumber = "1-0-0"
private const val UserEventSchemaName = "user_event"

private const val KeyUserEventName = "user_event_name"

internal data class UserEventSchema(
    val userEventName: String
) {
    internal fun toSnowplowMap(): HashMap<String, Any?> {
        return hashMapOf(
            KeyUserEventName to userEventName
        )
    }
}
