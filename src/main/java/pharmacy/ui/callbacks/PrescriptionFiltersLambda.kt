package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters

/** Navigates to the prescription history filters with the current filters and account type. */
internal class PrescriptionFiltersLambda(private val fragment: PrescriptionHistoryFragment) : (Pair<PrescriptionFilters, DRxAccountType>) -> Unit {
    override operator fun invoke(pair: Pair<PrescriptionFilters, DRxAccountType>) {
        // The pair's first is the filters and second the account type; the action takes them in
        // that order.
        fragment.postAction(PrescriptionHistoryFiltersAction(pair.first, pair.second))
    }
}
