/*
 * Handler that receives a FamilyMemberEvent and takes no action.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreSignalLambda : Function1<FamilyMemberEvent, Unit> {
    override fun invoke(p1: FamilyMemberEvent) {
    }
}
