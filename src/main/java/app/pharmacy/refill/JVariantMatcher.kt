/*
 * True only for VerifyResult.Unverified events; every other event type gives false.
 */
package app.pharmacy.refill

internal object JVariantMatcher : (pharmacy.model.FamilyMemberEvent) -> Boolean {
    override fun invoke(event: pharmacy.model.FamilyMemberEvent): Boolean = event is pharmacy.model.VerifyResult.Unverified
}
