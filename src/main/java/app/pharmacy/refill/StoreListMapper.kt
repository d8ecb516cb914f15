package app.pharmacy.refill

import app.di5.Option
import app.obnovex.PharmacyVerificationStepTwoStore
import pharmacy.model.AddressFormatter
import pharmacy.model.DRxStore

/**
 * Pure mapper from a pair of (list of DRxStore, selected store id Option) to a list of
 * PharmacyVerificationStepTwoStore.
 */
object StoreListMapper : Function1<Pair<List<DRxStore>, Option<String?>>, List<PharmacyVerificationStepTwoStore>> {
	override fun invoke(
		p1 : Pair<List<DRxStore>, Option<String?>>
	) : List<PharmacyVerificationStepTwoStore> {
		val (stores, selectedStoreId) = p1
		// One row per store in input order; an empty list gives an empty list.
		return stores.map {
			// storeId fills both the first and third fields; the flag compares it with the
			// selected id.
			PharmacyVerificationStepTwoStore(
				it.storeId,
				it.storeId == selectedStoreId.getOrNull(),
				it.storeId,
				it.storeName,
				AddressFormatter.formatCityAddress(it.address),
				it.regularHours
			)
		}
	}
}
