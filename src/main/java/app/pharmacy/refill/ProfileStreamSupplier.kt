package app.pharmacy.refill

import account.menu.DrxUser
import io.reactivex.p_2
import pharmacy.model.FamilyMemberEvent

internal class ProfileStreamSupplier(
    private val stream: p_2<DrxUser>,
) : Function1<FamilyMemberEvent, p_2<DrxUser>> {
    /**
     * Ignores the event and returns the same profile stream each time.
     */
    override fun invoke(unused: FamilyMemberEvent): p_2<DrxUser> = stream
}
