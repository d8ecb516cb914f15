/*
 * Fills the store search field with the localized "my location" string when invoked. The input
 * layout is cast to SDMAutoCompleteTextInputEditTextLayout, so any other layout type there throws
 * ClassCastException.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import app.ui.binding.LoadingStateBinding
import com.allelin.shoppersdrugmart.R

internal class FindInStoreMyLocationHandler(
    private val binding: LoadingStateBinding,
    private val fragment: FindInStoreFragment
) : (Unit) -> Unit {
    final override fun invoke(alertDialogs: Unit) {
        val layout = this.binding.locationSearch.inputLayout as SDMAutoCompleteTextInputEditTextLayout
        val string = this.fragment.getString(R.string.in_store_inventory_my_location)
        layout.setText(string)
    }
}
