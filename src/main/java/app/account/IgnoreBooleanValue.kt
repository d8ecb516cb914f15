package app.account

/**
 * No-op consumer for Boolean values, discarding whatever it is given.
 */
private val IgnoreBooleanValue: (Boolean) -> Unit = { }
