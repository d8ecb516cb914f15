package app.pharmacy.refill

import pharmacy.model.FamilyMemberEvent

/**
 * Maps a [FamilyMemberEvent] to [Unit].
 */
object FamilyMemberEventSignalMapper :
    (FamilyMemberEvent) -> Unit {
    /**
     * The event's content is discarded, so only its arrival is signalled.
     */
    override fun invoke(requests: FamilyMemberEvent) {}
}
