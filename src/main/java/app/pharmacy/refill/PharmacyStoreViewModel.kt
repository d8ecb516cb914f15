/*
 * View model for one store id that lazily builds a stream of names from the repository's patient
 * prescriptions for that id.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.interop.createUnsafeLazy
import app.pharmacy.UserRepository

class PharmacyStoreViewModel(val repository: UserRepository, val storeId: Int) : ViewModel() {

    init {
        // The lazy value created here is not kept.
        createUnsafeLazy(EmptyStateFactory)
    }

    val storeName = createUnsafeLazy {
        // The repository call runs only on first access to storeName, and a null from
        // PrescriptionInfoExtractor becomes an empty string.
        StoreNameHolder(repository.getPatientPrescriptions(storeId).map { PrescriptionInfoExtractor(it) ?: "" }.toObservable())
    }

    object EmptyStateFactory : () -> EmptyState {
        override fun invoke(): EmptyState {
            return EmptyState()
        }
    }

    class StoreNameHolder(val name: io.reactivex.Observable<String>)

    class EmptyState
}
