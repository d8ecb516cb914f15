/*
 * Accepts an autocomplete event only when its text is non-null and non-empty, so text of only
 * spaces passes.
 */
package pharmacy.ui.callbacks

import app.ui.adapters.AutocompleteEvent

object NonBlankNameFilter : (app.ui.adapters.AutocompleteEvent) -> kotlin.Boolean {
  override fun invoke(autocompleteEvent: app.ui.adapters.AutocompleteEvent): kotlin.Boolean {
      val name = autocompleteEvent.text
      return name != null && name.isNotEmpty()
  }
}
