/*
 * Holds optional providers for device, network, storage, memory, battery, display, language and
 * app-set details, each given as a lambda so its value is produced whenever the caller invokes it.
 */
package platform.context

/**
 * Every provider defaults to null, meaning it is not supplied; resolution and scale are the only
 * ones whose results are non-null.
 */
data class PlatformContextRetriever(
    val osType: (() -> String?)? = null,
    val osVersion: (() -> String?)? = null,
    val deviceVendor: (() -> String?)? = null,
    val deviceModel: (() -> String?)? = null,
    val carrier: (() -> String?)? = null,
    val networkType: (() -> String?)? = null,
    val networkTechnology: (() -> String?)? = null,
    val androidIdfa: (() -> String?)? = null,
    val availableStorage: (() -> Long?)? = null,
    val totalStorage: (() -> Long?)? = null,
    val physicalMemory: (() -> Long?)? = null,
    val systemAvailableMemory: (() -> Long?)? = null,
    val batteryLevel: (() -> Int?)? = null,
    val batteryState: (() -> String?)? = null,
    val isPortrait: (() -> Boolean?)? = null,
    val resolution: (() -> String)? = null,
    val scale: (() -> Float)? = null,
    val language: (() -> String?)? = null,
    val appSetId: (() -> String?)? = null,
    val appSetIdScope: (() -> String?)? = null,
)
