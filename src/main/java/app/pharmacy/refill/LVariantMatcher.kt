/*
 * True only for VerifyResult.Skipped2 events; every other event type gives false.
 */
package app.pharmacy.refill

internal object LVariantMatcher : (pharmacy.model.FamilyMemberEvent) -> Boolean {
    override fun invoke(event: pharmacy.model.FamilyMemberEvent): Boolean = event is pharmacy.model.VerifyResult.Skipped2
}
