package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import app.bag.mapping.MultiTypeMapper
import app.interop.InteropHelpers
import app.pharmacy.UserRepository

class PharmacyStoreViewModel(val repository: UserRepository, val storeId: Int) : ViewModel() {

    init {
        // The lazy value created here is not kept.
        InteropHelpers.createUnsafeLazy(EmptyStateFactory)
    }

    /**
     * The repository call sits inside the lambda given to createUnsafeLazy, so it runs only when
     * that lambda runs.
     */
    val storeName = InteropHelpers.createUnsafeLazy {
        StoreNameHolder(io.reactivex.internal.operators.single.i(repository.getPatientPrescriptions(storeId), MultiTypeMapper(PrescriptionInfoExtractor, 23)).h())
    }

    object EmptyStateFactory : () -> EmptyState {
        override fun invoke(): EmptyState {
            return EmptyState()
        }
    }

    class StoreNameHolder(val name: io.reactivex.p_2<String>)

    class EmptyState
}
