/*
 * Turns each DRxStore into a PharmacyVerificationStepTwoStore in input order. storeId fills both
 * the first and third fields, and the flag marks stores whose storeId equals the Option's value.
 */
package app.pharmacy.refill

import app.di5.Option
import app.obnovex.PharmacyVerificationStepTwoStore
import pharmacy.model.AddressFormatter
import pharmacy.model.DRxStore

object StoreSummaryMapper : Function1<Pair<List<DRxStore>, Option<String?>>, List<PharmacyVerificationStepTwoStore>> {
	override fun invoke(
		p1 : Pair<List<DRxStore>, Option<String?>>
	) : List<PharmacyVerificationStepTwoStore> {
		val (allStores, selectedId) = p1
		// An empty list gives an empty list.
		return allStores.map { store ->
			PharmacyVerificationStepTwoStore(
				store.storeId,
				store.storeId == selectedId.getOrNull(),
				store.storeId,
				store.storeName,
				AddressFormatter.formatCityAddress(store.address),
				store.regularHours
			)
		}
	}
}
