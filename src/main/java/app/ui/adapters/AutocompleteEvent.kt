package app.ui.adapters

/**
 * An event of an autocomplete field; text is what the field reports (value reads the same text).
 */
sealed class AutocompleteEvent {
    abstract val text: String?

    val value: String?
        get() = text

    /** A suggestion of the results list was tapped; text is the suggestion. */
    data class MapFilterResultsClicked(override val text: String?) : AutocompleteEvent()
}
