@file:JvmName("CustomEngagementSchemaKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

// region Private Consts

private const val GLOBAL_SCHEMA_NAME = "custom_engagement"
private const val GLOBAL_SCHEMA_VERSION_NUMBER = "1-0-0"
private const val KEY_ACTION = "action"

// endregion

// region Public Consts

const val ACTION_CLICK = "click"
/**
 * Expected values for CustomEngagementSchema.action.
 */
const val ACTION_VIEW = "view"

// endregion
