/*
 * Reacts to a chosen filter text in three steps. It stores the text in the fragment view model's
 * UI state, shows it in the filter text view, and then hands it to the fragment.
 */
package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpTextObserver(
    private val binding: ProfileScreenBinding,
    private val fragment: BeautyPdpFragment,
) : Function1<String, Unit> {

    override fun invoke(text: String) {

        fragment.viewModel().uiState().selectedFilter.set(text)

        binding.filterClickableText.text = text
        // Runs last, so the fragment sees the state and the label already updated.
        fragment.onFilterSelected(text)
    }
}
