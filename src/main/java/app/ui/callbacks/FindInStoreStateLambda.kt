/*
 * Ignores the autocomplete event it receives and, on every call, returns the fragment's
 * find-in-store view model as an untyped result.
 */
package app.ui.callbacks

import app.ui.adapters.AutocompleteEvent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import kotlin.jvm.internal.Lambda

class FindInStoreStateLambda(@JvmField val fragment: FindInStoreFragment) : Lambda<Any?>(1),
    Function1<AutocompleteEvent, Any?> {
    override fun invoke(it: AutocompleteEvent): Any? {
        return fragment.getFindInStoreViewModel()
    }
}
