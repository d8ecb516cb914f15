/*
 * Makes the remove-store button on the store-details screen visible whenever invoked; the Unit
 * argument carries no data, and nothing here hides it again.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

/**
 * Callback that shows the "remove this store" button
 */
internal class RemoveStoreButtonVisibilityObserver(
    private val fragment: MyPrescriptionsStoreDetailsFragment,
) : ((Unit) -> Unit) {
    override fun invoke(value: Unit) {
        fragment.binding.removeThisStoreButton.setVisibleOrGone(true)
    }

}
