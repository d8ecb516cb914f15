/*
 * Defines the attribute key strings for Helios log events; JvmName fixes the class name that Java
 * callers use to reach them.
 */
@file:JvmName("HeliosPerformanceLogListenerKt")

package com.allelin.sdui.sdk.logger

/**
 * Keys used for the attributes of a Helios log event
 */
const val EventName = "event_name"
const val ComponentId = "component_id"
const val ContentId = "content_id"
const val VariantId = "variant_id"
const val ComponentInstanceId = "component_instance_id"
/**
 * HeliosLogEvent's init does not set these keys; they can be added with addAttribute.
 */
const val TenantId = "tenant_id"
const val EventType = "event_type"
const val Manufacturer = "manufacturer"
const val OsType = "os_type"
const val OsVERSION = "os_version"
const val DeviceModel = "device_model"
const val ApplicationVersion = "application_version"
const val SDK_VERSION = "sdk_ver"
const val HeliosLibraryVersion = "helios_lib_version"
