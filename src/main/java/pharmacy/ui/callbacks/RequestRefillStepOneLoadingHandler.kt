/*
 * Each time it is invoked, puts the refill step one screen into its loading configuration by
 * calling configUi with true.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepOneFragment

internal class RequestRefillStepOneLoadingHandler(
    private val f: RequestRefillStepOneFragment
) : Function1<Unit, Unit> {
    override fun invoke(data: Unit) {
        RequestRefillStepOneFragment.configUi(f, true)
    }
}
