package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional

// Finds the first patient whose id equals the given one, wrapped in an Option.
internal object PatientByNameFinder : (Pair<String, List<pharmacy.autopay.PharmacyAutoPayStepThreeAccount>>) -> Option<pharmacy.autopay.PharmacyAutoPayStepThreeAccount> {
    override fun invoke(input: Pair<String, List<pharmacy.autopay.PharmacyAutoPayStepThreeAccount>>): Option<pharmacy.autopay.PharmacyAutoPayStepThreeAccount> {
        val userId = input.first
        val patients = input.second
        // Compares each patient's id with the pair's first value; if several share that id, the
        // earliest in the list wins.
        val match = patients.firstOrNull { it.id == userId }
        return match.toOptional()
    }
}
