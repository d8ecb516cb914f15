/*
 * Returns the result of a Permitted event and otherwise casts to CashPatient, so callers must pass
 * only one of those two types.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.VerifyResult

object ResultValueExtractor : (FamilyMemberEvent) -> Any? {
    override fun invoke(event: FamilyMemberEvent) =
        if (event is VerifyResult.Permitted) event.result
            else (event as VerifyResult.CashPatient).result
}
