package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment
import kotlin.jvm.internal.Lambda

internal class RequestRefillStepOneLoadingHandler(
    private val f: RequestRefillStepOneFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    override fun invoke(data: Unit) {
        // Every loading event calls applyProfileState with true. The Unit argument is unused.
        f.applyProfileState(true)
    }
}
