/*
 * Shows or hides the report-review status view from a nullable Boolean flag.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import kotlin.jvm.internal.Lambda

class BooleanBindingLambda(val binding: FragmentReportReviewBinding) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // The flag is passed straight through, so how null is treated is up to setVisibleOrGone.
        binding.statusView.setVisibleOrGone(p1)
    }

}
