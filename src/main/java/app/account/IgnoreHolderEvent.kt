package app.account

/**
 * No-op consumer that accepts any pair and discards it.
 */
private val IgnoreHolderEvent: (Pair<*, *>) -> Unit = { }
