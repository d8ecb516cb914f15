/*
 * Maps a family-member event to a route path. An AutoRefill result goes to the auto-refill route,
 * and every other event goes to the reminder route.
 */
package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillResult

internal object RefillRouteMapper : Function1<FamilyMemberEvent, String> {
    override fun invoke(result: FamilyMemberEvent): String =
        if (result is RefillResult.AutoRefill) {
            "/auto_refill"
        } else {
            "/reminder"
        }
}
