/*
 * Gives the label text for a date filter.
 */
package app.pharmacy.refill

import pharmacy.autopay.PrescriptionDateFilter

class StoreNameSelector(val viewModel: PrescriptionFilterViewModel) : Function1<PrescriptionDateFilter, String> {
    public override fun invoke(p1: PrescriptionDateFilter): String {
        // ALL_DATE yields an empty string; other filters use the view model's formatter and
        // current filter state.
        return if (PrescriptionDateFilter.ALL_DATE == p1) "" else p1.getDisplayLabel(viewModel.stringFormatter, viewModel.filterState)
    }
}
