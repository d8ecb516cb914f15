package app.account

/**
 * Returns the Boolean it receives, unchanged.
 */
private val IdentityBoolean2 = { it: Boolean -> it }
