package app.ui.callbacks

/**
 * Removes leading and trailing whitespace only; inner spaces are kept.
 */
internal val TrimmedStringMapper2 = { raw: String ->
    raw.trim()
}
