/*
 * A stateless predicate that matches autocomplete events whose text is null or empty.
 */
package app.ui.callbacks

import app.ui.adapters.AutocompleteEvent

object EmptyTextPredicate : (AutocompleteEvent) -> Boolean {
    override fun invoke(event: AutocompleteEvent): Boolean {
        return event.text.isNullOrEmpty()
    }
}
