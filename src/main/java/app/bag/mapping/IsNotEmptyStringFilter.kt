package app.bag.mapping

/**
 * True for any string with at least one character; whitespace-only strings pass.
 */
internal val IsNotEmptyStringFilter = { it: String -> it.isNotEmpty() }
