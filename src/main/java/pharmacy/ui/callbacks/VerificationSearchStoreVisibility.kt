/*
 * Resets the store search step when invoked. It drops keyboard focus from the search label, clears
 * the selected store, and replaces the results and hint views with the added-store view.
 */
package pharmacy.ui.callbacks

import android.view.View
import app.di5.Option
import app.interop.setKeyboardFocus
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

/**
 * Callback that clears the chosen store and shows the added store view
 */
internal class VerificationSearchStoreVisibility(
    val binding: FragmentVerificationStepTwoSearchBinding,
    private val fragment: PharmacyVerificationStepTwoSearchFragment,
) : ((Unit) -> Unit) {
    override
    fun invoke(value: Unit) {
        binding.searchView.labelView.apply {
            setKeyboardFocus(false)
        }

        // Option.None is pushed into the selected-store input, so no store stays chosen.
        fragment.inputs.selectedStore.accept(Option.None)
        binding.addedStore.storeAdded.visibility = View.VISIBLE
        binding.searchResultsView.visibility = View.GONE
        binding.searchHintView.visibility = View.GONE
    }

}
