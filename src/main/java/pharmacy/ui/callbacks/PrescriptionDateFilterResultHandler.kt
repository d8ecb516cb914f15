package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDateFilterFragment
import pharmacy.autopay.PrescriptionDateFilter
import kotlin.jvm.internal.Lambda

class PrescriptionDateFilterResultHandler(
    val fragment: PrescriptionDateFilterFragment
) : Lambda<Unit>(1), Function1<PrescriptionDateFilter, Unit> {
    override fun invoke(filter: PrescriptionDateFilter) {
        // The filters screen reads the chosen filter under the request code's name.
        fragment.setSavedValue(
            filter,
            fragment.args.filterSelectionViewData.requestCode.name
        )
    }
}
