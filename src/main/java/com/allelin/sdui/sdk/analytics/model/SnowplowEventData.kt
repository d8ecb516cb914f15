/*
 * One schema-identified context entry: schema URI, context string, nullable-valued attribute map.
 */
package com.allelin.sdui.sdk.analytics.model

public data class SnowplowEventData(
    val schemaUri: String,
    val snowplowContext: String,
    val map: Map<String, Any?>
)
