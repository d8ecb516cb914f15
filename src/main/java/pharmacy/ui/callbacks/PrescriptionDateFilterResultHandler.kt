package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDateFilterFragment
import pharmacy.autopay.PrescriptionDateFilter
import kotlin.jvm.internal.Lambda

class PrescriptionDateFilterResultHandler(
    val fragment: PrescriptionDateFilterFragment
) : Lambda<Unit>(1), Function1<PrescriptionDateFilter, Unit> {
    override fun invoke(filter: PrescriptionDateFilter) {
        // The request code name from the navigation args goes along with the chosen filter.
        fragment.applyFilter(
            filter,
            fragment.args.filterSelectionViewData.requestCode.name
        )
    }
}
