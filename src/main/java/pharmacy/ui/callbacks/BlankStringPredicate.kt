/*
 * Tests whether an autocomplete event carries no text, with one shared stateless instance for
 * reuse.
 */
package pharmacy.ui.callbacks

import app.ui.adapters.AutocompleteEvent

class BlankStringPredicate : (AutocompleteEvent) -> Boolean {

    override fun invoke(event: AutocompleteEvent): Boolean {
        val current = event.value
        // Null and an empty string both count as blank; whitespace such as " " does not.
        return current == null || current.isEmpty()
    }

    companion object {
        val INSTANCE = BlankStringPredicate()
    }
}
