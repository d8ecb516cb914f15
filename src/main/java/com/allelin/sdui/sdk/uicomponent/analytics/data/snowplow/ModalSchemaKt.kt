package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

/**
 * Schema information for the modal event.
 *
 * Field parameters:
 * * id
 * * name
 */
private const val GlobalSchemaName = "modal"
private const val GlobalSchemaVersionNumber = "1-0-0"

/**
 * These key names match the ones used by ModalSchema.toSnowplowMap.
 */
private const val KeyModalId = "id"
private const val KeyModalName = "name"
