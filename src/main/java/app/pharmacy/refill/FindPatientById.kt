package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import pharmacy.autopay.SelectableItem

/**
 * A block which looks for the patient with the given id in the list.
 */
object FindPatientById : (Pair<String, List<SelectableItem>>) -> Option<SelectableItem> by ({ (id, patients) ->
    patients.find { it.itemKey() == id }.toOptional()
})
