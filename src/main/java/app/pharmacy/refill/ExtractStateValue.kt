/*
 * Returns result from a Permitted event; any other event is cast to CashPatient, so other types
 * throw ClassCastException.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object ExtractStateValue : Function1<FamilyMemberEvent, Any?> {
    override fun invoke(p1: FamilyMemberEvent) = when (p1) {
        is VerifyResult.Permitted -> p1.result
        else -> (p1 as VerifyResult.CashPatient).result
    }
}
