/*
 * Each time it runs, sends the enabled flag captured at construction to the view model's
 * enabledChanged event.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment
import kotlin.jvm.internal.Lambda

class MyPrescriptionsStoreDetailsUpdater(
    val fragment: MyPrescriptionsStoreDetailsFragment,
    val enabled: Boolean
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.events.enabledChanged.emit(enabled)
    }
}
