/*
 * Puts the given text into the all-reviews search field and uses the same text as the field's
 * content description.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class TextInputEditTextSetter(
    private val binding: FragmentAllReviewsBinding
) : Function1<String, Unit> {
    /**
     * Both casts throw ClassCastException if searchField is not an SDMTextInputEditTextLayout.
     */
    override fun invoke(p1: String) {
        (binding.searchView.searchField as SDMTextInputEditTextLayout).setText(p1)
        (binding.searchView.searchField as SDMTextInputEditTextLayout).contentDescription = p1

    }
}
