package app.ui.callbacks

import androidx.appcompat.app.j0_2
import com.allelin.shoppersdrugmart.databinding.FragmentReportReviewBinding
import kotlin.jvm.internal.Lambda

class BooleanBindingLambda(val binding: FragmentReportReviewBinding) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        // p1 may be null and is passed on without a check.
        j0_2.q(p1, "it", binding.statusView)
    }

}
