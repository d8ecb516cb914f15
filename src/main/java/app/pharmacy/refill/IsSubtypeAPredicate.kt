/*
 * Tests whether a family member event is a confirm outcome submit action; any other event gives
 * false.
 */
package app.pharmacy.refill

import pharmacy.model.ConfirmOutcome
import pharmacy.model.FamilyMemberEvent

object IsSubtypeAPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent): Boolean {
        return event is ConfirmOutcome.SubmitAction
    }
}
