/*
 * Keeps pairs whose event is a completed payment or refill outcome; the second element is ignored.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.PaymentOutcome
import pharmacy.model.RefillOutcome

object SubscriptionTypeFilter : (Pair<FamilyMemberEvent, *>) -> Boolean {
    override fun invoke(pair: Pair<FamilyMemberEvent, *>): Boolean {
        val (event, _) = pair
        return event is PaymentOutcome.Completed || event is RefillOutcome.Completed
    }
}
