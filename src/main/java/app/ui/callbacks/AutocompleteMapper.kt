/*
 * Maps every autocomplete event to the fixed label "autocomplete", ignoring the event's content.
 */
package app.ui.callbacks

import app.ui.adapters.AutocompleteEvent

internal object AutocompleteMapper : (AutocompleteEvent) -> String by { "autocomplete" }
