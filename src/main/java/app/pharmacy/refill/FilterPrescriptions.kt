/*
 * Pushes each chosen set of prescription filters into the view model's filters relay, so that
 * relay's subscribers receive it.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import kotlin.jvm.internal.Lambda

class FilterPrescriptions(
    private val viewModel: PrescriptionFilterViewModel,
) : Lambda<Unit>(1), (PrescriptionFilters) -> Unit {
    override fun invoke(filters: PrescriptionFilters) {
        viewModel.filters.relay.accept(filters)
    }
}
