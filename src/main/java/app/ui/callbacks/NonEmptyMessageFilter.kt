/*
 * Predicate that keeps autocomplete events whose text is neither null nor empty; whitespace-only
 * text passes.
 */
package app.ui.callbacks

import app.ui.adapters.AutocompleteEvent

object NonEmptyMessageFilter : (AutocompleteEvent) -> Boolean {
    override fun invoke(it: AutocompleteEvent): Boolean {
        return !it.text.isNullOrEmpty()
    }
}
