/*
 * Handles a chosen store name by pushing Option.None into the tracker's selectedStore, enabling
 * the binding's button and returning the same name unchanged.
 */
package pharmacy.ui.callbacks

import app.pharmacy.refill.StoreSearchViewModel
import app.di5.Option
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
class ButtonEnableAndTrackCallback(
    private val tracker: StoreSearchViewModel.UiInputs,
    private val binding: FragmentVerificationStepTwoSearchBinding
) : (String) -> String {
    override fun invoke(selectedStoreName: String): String {
        // The tracker receives None, never the chosen name; the name only passes through as the
        // return value.
        tracker.selectedStore.accept(Option.None)

        binding.button.isEnabled = true
        return selectedStoreName
    }
}
