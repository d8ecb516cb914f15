package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.squareup.moshi.JsonClass

/**
 * DS Model schema for tracking.
 */
@JsonClass(generateAdapter = true)
public data class DsModelSchema public constructor(
    /**
     * DS Model Type
     */
    public val type: String? = null,

    /**
     * DS model value
     */
    public val value: String? = null,
) {
    /**
     * Convert to map for Snowplow tracking.
     */
    internal fun toSnowplowMap(): HashMap<String, Any?> {
        // Both keys are always sent, null when unset, unlike ComponentSchema, which omits unset
        // optional fields.
        val actionHash = hashMapOf<String, Any?>("type" to this.type, "value" to this.value)

        return actionHash
    }
}
