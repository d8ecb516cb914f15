package app.bag.mapping

/**
 * Returns its input unchanged, so as a filter it keeps only true.
 */
internal val KeepTrueFilter = { it: Boolean -> it }
