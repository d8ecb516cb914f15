/*
 * Resets the store-search screen when results arrive and returns the result unchanged, so it can
 * sit inside a chain of transformations. It drops keyboard focus, clears the selected store to
 * None, disables the search button, hides the progress container, and shows the results and the
 * search button.
 */
package pharmacy.ui.callbacks

import android.view.View
import app.di5.Option
import app.interop.setKeyboardFocus
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData

class StoreSearchResultHandler(
    private val binding: FragmentVerificationStepTwoSearchBinding,
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) :
    Function1<VerificationStepTwoStoreSearchData, VerificationStepTwoStoreSearchData> {

    override fun invoke(
        storeData: VerificationStepTwoStoreSearchData
    ): VerificationStepTwoStoreSearchData {
        with(binding) {
            searchView.labelView.setKeyboardFocus(false)
            fragment.inputs.selectedStore.accept(Option.None)
            // The button is disabled right after the selection is cleared, so it is visible but
            // unusable until other code enables it.
            searchButton.isEnabled = false
            progressContainer.container.visibility = View.GONE
            resultsView.visibility = View.VISIBLE
            searchButton.visibility = View.VISIBLE
        }
        return storeData
    }
}
