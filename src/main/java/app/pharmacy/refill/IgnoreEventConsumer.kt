/*
 * Accepts any family-member event and discards it, so invoking it has no effect.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

object IgnoreEventConsumer : (FamilyMemberEvent) -> Unit {
    override fun invoke(it: FamilyMemberEvent) {
        // do nothing.
    }
}
