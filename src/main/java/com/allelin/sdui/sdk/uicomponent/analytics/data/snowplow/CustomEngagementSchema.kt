package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

/**
 * Custom engagement schema.
 */
public data class CustomEngagementSchema public constructor(
    /**
     * Action performed (click or view)
     */
    public val action: String? = null,
) {
    /**
     * Convert to map for Snowplow tracking.
     */
    internal fun toSnowplowMap(): HashMap<String, Any?> {
        // "action" is always present, even when null. It matches KEY_ACTION, which is private to
        // its file.
        return hashMapOf(
            "action" to action,
        )
    }
}
