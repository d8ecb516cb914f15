package app.functions

import app.mapping.presentValues
import io.reactivex.Observable

class ObserveFlagFunction constructor(private val owner: PharmacyStatusViewModel) :
    Function1<Unit, Observable<*>> {

    /**
     * The argument is ignored. Each call returns a new stream that emits true when the status is
     * "LOCKED".
     */
    override fun invoke(unit: Unit): Observable<*> =
        owner.pharmacyRepository.observeUserStatus()
            .presentValues()
            .map(IsLockedUserFunction)
}
