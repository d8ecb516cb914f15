/*
 * Ignores the incoming FamilyMemberEvent and returns the Observable given at construction, the
 * same instance every call.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import io.reactivex.Observable
import pharmacy.model.FamilyMemberEvent

internal class ProfileStreamSupplier(
    private val stream: Observable<DrxUser>,
) : Function1<FamilyMemberEvent, Observable<DrxUser>> {
    override fun invoke(unused: FamilyMemberEvent): Observable<DrxUser> = stream
}
