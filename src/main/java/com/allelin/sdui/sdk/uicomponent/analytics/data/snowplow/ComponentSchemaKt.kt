/*
 * Holds the map keys that ComponentSchema.toSnowplowMap writes, plus a schema name, two schema
 * version strings and a click-element value; @file:JvmName fixes the Java class name for these
 * constants.
 */
@file:JvmName("ComponentSchemaKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

// region Schema Consts

const val KeyComponentId = "id"
const val KeyComponentType = "type"
const val KeyComponentName = "name"
/**
 * Keys are snake_case while the matching ComponentSchema properties are camelCase.
 */
const val KeyComponentChildren = "number_of_children"
const val KeyComponentPosition = "position"
const val KeyComponentPlacement = "placement"
const val KeyComponentEngine = "engine"
const val KeyComponentClickElement = "click_element"
const val KeyComponentClickAction = "click_action"
const val KeyParentId = "parent_id"
const val KeyHierarchy = "hierarchy"
const val SnowplowSchemaComponent = "component"
const val SnowplowUriComponentVersionNumber = "1-0-2"
const val SnowplowUriPcoComponentVersionNumber = "1-0-1"

// endregion

// region Public Consts

const val CLICK_ELEMENT_VALUE = "callToAction"

// endregion
