package app.pharmacy.refill

import app.di5.Option
import pharmacy.autopay.SelectableItem

class PatientAccessMapper(
        private val accessRepository: AutopayViewModel)
    : (Option<SelectableItem>) -> Any? {
    /**
     * Sends the inverted selection for the item's id; an absent item yields null.
     */
    override fun invoke(patient: Option<SelectableItem>): Any? =
            patient.getOrNull()?.let { item ->
                accessRepository.profileRepository.updateSelection(item.itemKey(), !item.isChecked())
            }
}
