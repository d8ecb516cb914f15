package app.pharmacy.refill

import pharmacy.autopay.PharmacyAutoPayStepThreeAccount
import app.mapping.NullableHelpers
import app.di5.Option

object AutoPayAccountFinder : (Any) -> Option<PharmacyAutoPayStepThreeAccount> {
    override fun invoke(value: Any): Option<PharmacyAutoPayStepThreeAccount> {
        val type = value as Pair<String, List<PharmacyAutoPayStepThreeAccount>>
        val patientId = type.first
        val familyMembers = type.second
        // If ids repeat, the first match wins. No match or an empty list gives an empty Option.
        val familyMember = familyMembers.firstOrNull { it.id == patientId }
        return NullableHelpers.toOptional(familyMember)
    }
}
