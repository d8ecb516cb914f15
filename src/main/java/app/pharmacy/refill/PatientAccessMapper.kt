/*
 * Toggles a selected item's payment preference through the view model's repository and reports
 * whether the update succeeded.
 */
package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import io.reactivex.Observable
import pharmacy.autopay.SelectableItem

class PatientAccessMapper(
        private val accessRepository: AutopayViewModel)
    : (Option<SelectableItem>) -> Observable<Boolean>? {
    override fun invoke(patient: Option<SelectableItem>): Observable<Boolean>? =
            patient.getOrNull()?.let { item ->
                accessRepository.profileRepository.setPaymentPreference(item.itemKey(), !item.isChecked()).map { it is Result.Success<*> }
            }
}
