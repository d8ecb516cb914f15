/*
 * Maps a family member event to a PaymentActionVariantZ holding SnowplowAction.EMPTY and
 * EmptyEvent. The event must be a RefillState; any other type throws ClassCastException at the
 * cast. For any RefillState the result is the same, since nothing from the state goes into it.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillState
import app.actions.PaymentActionVariantZ
import app.analytics.SnowplowAction
import app.tracking.EmptyEvent

internal object SnowplowActionMapper : (FamilyMemberEvent) -> PaymentActionVariantZ {
    override fun invoke(event: FamilyMemberEvent): PaymentActionVariantZ {
        val state = event as RefillState
        val emptyEvent = EmptyEvent
        return PaymentActionVariantZ(SnowplowAction.EMPTY, emptyEvent)
    }
}
