/*
 * Hands each PutPatient to the view model's locationProvider.putPatient and returns that call's
 * result, untyped.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PutPatient
import kotlin.jvm.internal.Lambda

class PutPatientMapper(@JvmField val viewModel: StoreSearchViewModel) : Lambda<Any?>(1), Function1<PutPatient, Any?> {
    override fun invoke(patient: PutPatient): Any? {
        return viewModel.locationProvider.putPatient(patient)
    }
}
