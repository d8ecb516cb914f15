/*
 * Each Unit signal makes the promo search input's search icon visible. Nothing here ever hides the
 * icon again.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class SearchIconCallback(
    private val binding: ProfileScreenBinding
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        (binding.promoBinding.searchInput as SDMTextInputEditTextLayout).setSearchIconVisibleOrGone(true)
    }
}
