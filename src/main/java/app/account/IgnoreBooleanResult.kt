package app.account

/**
 * Consumer that accepts a Boolean and does nothing with it.
 */
private val IgnoreBooleanResult: (Boolean) -> Unit = { }
