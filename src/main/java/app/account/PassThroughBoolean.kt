package app.account

/**
 * Identity function for Boolean values; returns its input unchanged.
 */
private val PassThroughBoolean: (Boolean) -> Boolean =
    { it }
