/*
 * Pairs every incoming family member event with the one prescription list given at construction.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionDataRequest
import pharmacy.model.FamilyMemberEvent

/**
 * Pairs each [FamilyMemberEvent] with [prescriptions].
 */
internal class PrescriptionPairer(
    private val prescriptions: List<PrescriptionDataRequest>,
) : Function1<FamilyMemberEvent, Pair<FamilyMemberEvent, List<PrescriptionDataRequest>>> {

    /**
     * The event is not inspected, and a new Pair is built on each call.
     */
    override fun invoke(event: FamilyMemberEvent) = Pair(event, prescriptions)
}
