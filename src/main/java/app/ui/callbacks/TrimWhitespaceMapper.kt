package app.ui.callbacks

/**
 * Removes leading and trailing whitespace only; inner spaces are kept.
 */
internal val TrimWhitespaceMapper = { raw: String ->
    raw.trim()
}
