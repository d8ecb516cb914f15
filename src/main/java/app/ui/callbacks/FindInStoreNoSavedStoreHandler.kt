/*
 * Callback that ignores its payload and sets the store info text to the no-saved-store message,
 * formatted by SpanFormatter.applyBoldSpan with the muted grey color.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import support.SpanFormatter

internal class FindInStoreNoSavedStoreHandler(private val fragment: FindInStoreFragment) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // Skipped while the fragment is detached.
        fragment.context?.let {
            fragment.binding.storeInfoText.text = SpanFormatter.applyBoldSpan(
                R.color.SDM_Muted_Grey,
                it,
                fragment.getString(R.string.in_store_inventory_no_saved_store)
            )
        }
    }
}
