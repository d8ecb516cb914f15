package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

/**
 * Schema information for the DS model event.
 *
 * Field parameters:
 * * type
 * * value
 */
private const val GlobalSchemaName = "ds_model"
private const val GlobalSchemaVersionNumber = "1-0-1"

/**
 * These key names match the JSON names read by DsModelSchemaJsonAdapter.
 */
private const val KeyDsModelType = "type"
private const val KeyDsModelValue = "value"
