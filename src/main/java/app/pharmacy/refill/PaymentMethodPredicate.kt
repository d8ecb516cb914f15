/*
 * Keeps only family member events that are NetworkOutcome.PaymentMethodEvent instances.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.NetworkOutcome

internal object PaymentMethodPredicate : (FamilyMemberEvent) -> Boolean {
    override fun invoke(event: FamilyMemberEvent) = event is NetworkOutcome.PaymentMethodEvent
}
