/*
 * Shows or hides the search icon on the search view's label from a Boolean. It holds the binding
 * itself rather than a fragment.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout

internal class SearchIconVisibilityLambda(
  private val binding: FragmentVerificationStepTwoSearchBinding
) : Function1<Boolean, Unit> {
  override operator fun invoke(isVisible: Boolean) { binding.searchView.labelView.setSearchIconVisibleOrGone(isVisible) }
}
