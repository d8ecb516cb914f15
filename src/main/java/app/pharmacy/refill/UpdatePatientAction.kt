/*
 * Passes each patient update to the view model repository's putPatient and returns its result.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PutPatient

class UpdatePatientAction(private val viewModel: PatientProfileViewModel) : Function1<PutPatient, Any?> {
    override fun invoke(p1: PutPatient) = viewModel.repository.putPatient(p1)
}
