/*
 * Picks the first store flagged isSelected from the pair's second list and ignores the first
 * element; first throws NoSuchElementException when no store is selected.
 */
package app.pharmacy.refill

import app.obnovex.PharmacyVerificationStepTwoStore

private object FindSelectedStore :
    Function1<Pair<*, List<PharmacyVerificationStepTwoStore>>, PharmacyVerificationStepTwoStore> {
    override fun invoke(storesData: Pair<*, List<PharmacyVerificationStepTwoStore>>) =
        storesData.second.first { it.isSelected }
}
