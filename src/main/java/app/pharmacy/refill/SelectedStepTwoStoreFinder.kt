package app.pharmacy.refill

import app.obnovex.PharmacyVerificationStepTwoStore

/**
 * First element of the pair is ignored. Throws NoSuchElementException if no store is selected.
 */
internal object SelectedStepTwoStoreFinder : (Pair<Any?, List<PharmacyVerificationStepTwoStore>>) -> PharmacyVerificationStepTwoStore {
    override fun invoke(stores: Pair<Any?, List<PharmacyVerificationStepTwoStore>>): PharmacyVerificationStepTwoStore {
        return stores.second
            .first { it.isSelected }
    }
}
