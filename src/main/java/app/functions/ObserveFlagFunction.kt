/*
 * Emits whether the pharmacy user is locked: it reads the repository's user stream, keeps only
 * present values and maps each one through IsLockedUserFunction.
 */
package app.functions

import app.mapping.presentValues
import io.reactivex.Observable

class ObserveFlagFunction constructor(private val owner: PharmacyStatusViewModel) :
    Function1<Unit, Observable<Boolean>> {

    override fun invoke(unit: Unit): Observable<Boolean> =
        owner.pharmacyRepository.getUser2()
            .presentValues()
            .map(IsLockedUserFunction)
}
