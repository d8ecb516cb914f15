package pharmacy.ui.callbacks

import app.ui.adapters.AutocompleteEvent

object NonBlankNameFilter : kotlin.jvm.functions.Function1<app.ui.adapters.AutocompleteEvent, kotlin.Boolean> {
  override fun invoke(autocompleteEvent: app.ui.adapters.AutocompleteEvent): kotlin.Boolean {
      val name = autocompleteEvent.name
      // Rejects null and empty names. Names made only of whitespace still pass.
      return name != null && name.isNotEmpty()
  }
}
