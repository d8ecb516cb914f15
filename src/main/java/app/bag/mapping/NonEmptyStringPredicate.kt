package app.bag.mapping

/**
 * Same test as IsNotEmptyStringFilter; a single space also counts as non-empty.
 */
internal val NonEmptyStringPredicate: (String) -> Boolean = nonEmpty@{ it.isNotEmpty() }
