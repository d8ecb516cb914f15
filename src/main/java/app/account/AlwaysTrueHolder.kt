package app.account

/**
 * Predicate that accepts every pair, whatever its contents.
 */
private val AlwaysTrueHolder = { _: Pair<*, *> -> true }
