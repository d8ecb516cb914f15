package app.model

/**
 * An app version number with the message that goes with it.
 */
data class ConfigVersion(val version: Int, val message: ConfigMessage)
