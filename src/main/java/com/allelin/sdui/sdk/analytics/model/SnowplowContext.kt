package com.allelin.sdui.sdk.analytics.model

/**
 * One Snowplow context entity: its schema is named by name and versionNumber, and snowplowData
 * carries its values under that schema.
 */
interface SnowplowContext {
    val versionNumber: String
    val name: String
    val snowplowData: SnowplowEventData

    val schemaUri: String
        get() = "iglu:com.allelin/$name/jsonschema/$versionNumber"
}
