/*
 * Passes each list of aggregated prescription view data to the success screen's adapter through
 * submitList, which replaces the items the adapter shows.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestSuccessfulFragment
import kotlin.jvm.internal.Lambda

internal class RequestSuccessfulPrescriptionsHandler(
    private val f: RequestSuccessfulFragment
) : Lambda<Unit>(1), Function1<List<RequestRefillAggregatedPrescriptionViewData>, Unit> {
    override fun invoke(data: List<RequestRefillAggregatedPrescriptionViewData>) {
        f.adapter.submitList(data)
    }
}
