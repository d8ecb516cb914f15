package app.model

/**
 * The minimum and current app versions, each with its message.
 */
data class ConfigUpdate(val minVersion: ConfigVersion, val currentVersion: ConfigVersion)
