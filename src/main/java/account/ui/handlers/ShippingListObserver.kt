package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

/**
 * Pushes each emitted list into the fragment's adapter as a whole.
 */
class ShippingListObserver(
    private val fragment: ShippingInformationFragment
) : (List<Nothing>) -> Unit {
    override fun invoke(data: List<Nothing>) {
        // Each emission hands the complete list to the adapter, not a delta.
        fragment.adapter.submitList(data)
    }
}
