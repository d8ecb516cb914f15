package app.functions

import app.mapping.presentValues
import pharmacy.model.DRxUserStatus
import kotlin.jvm.internal.Lambda

class ReloadUserMapper(val viewModel: PharmacyStatusViewModel) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Runs only for its side effect. The lambda returns Unit, so the returned stream carries Unit
     * for each status.
     */
    override fun invoke(p1: Any?): Any {
        val viewModel = viewModel

        val userStatuses = viewModel.pharmacyRepository.getUserStatus().presentValues()
        return userStatuses.map() { user: DRxUserStatus ->
            // A deactivated account is signalled to the status observers.
            if (user.status == "DEACTIVATED") {
                viewModel.statusProvider.signal.accept(Unit)
            }
        }
    }
}
