/*
 * Callback that shows or hides the search icon of the search field, following the boolean it
 * receives.
 */
package app.ui.callbacks

import app.ui.binding.LoadingStateBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout

internal class SearchIconVisibilityHandler(private val binding: LoadingStateBinding) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        (binding.searchContainer.searchLayout as SDMAutoCompleteTextInputEditTextLayout)
            .setSearchIconVisibleOrGone(p1)
    }
}
