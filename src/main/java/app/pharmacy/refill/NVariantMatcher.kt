/*
 * True only for VerifyResult.Permitted events; every other event type gives false.
 */
package app.pharmacy.refill

internal object NVariantMatcher : (pharmacy.model.FamilyMemberEvent) -> Boolean {
    override fun invoke(event: pharmacy.model.FamilyMemberEvent): Boolean = event is pharmacy.model.VerifyResult.Permitted
}
