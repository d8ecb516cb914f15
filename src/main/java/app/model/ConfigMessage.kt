/*
 * Holds one message as a pair of English and French texts.
 */
package app.model

/**
 * Both texts are non-null strings, so each message needs both.
 */
data class ConfigMessage(val english: String, val french: String)
