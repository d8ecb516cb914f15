package app.account

/**
 * Casts the pair's second element to Boolean and returns it.
 */
private val SsoEnabledExtractor = { it: Pair<*, *> -> it.second as Boolean }
