/*
 * Maps a Unit input to the family-member event observable given at construction, so each call
 * returns that same instance.
 */
package app.pharmacy.refill

import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import pharmacy.model.FamilyMemberEvent

class ConstantObservableSupplier(val observable: Observable<FamilyMemberEvent>) :
    Lambda<Observable<FamilyMemberEvent>>(1), (Unit) -> Observable<FamilyMemberEvent> {
    override fun invoke(it: Unit): Observable<FamilyMemberEvent> {
        return observable
    }
}
