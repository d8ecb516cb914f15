/*
 * Returns the filters from the pair and discards the account list, so the result depends only on
 * the second value.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import pharmacy.model.DRxStoreAccount

object PrescriptionFiltersSelector : (Pair<List<DRxStoreAccount>, PrescriptionFilters>) -> PrescriptionFilters {
    override fun invoke(pair: Pair<List<DRxStoreAccount>, PrescriptionFilters>): PrescriptionFilters {
        return pair.second
    }
}
