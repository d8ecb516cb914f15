/*
 * Accepts a family member event only if it is a RefillEvents.ProcessingEvent.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import account.RefillEvents

object ProcessingEventFilter : (FamilyMemberEvent) -> Boolean {override fun invoke(event: FamilyMemberEvent): Boolean {return event is RefillEvents.ProcessingEvent
    }

}
