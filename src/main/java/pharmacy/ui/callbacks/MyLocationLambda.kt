/*
 * Callback for the verification search screen that puts the localized "my location" text into the
 * search field's label and then disables the current-location view.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepTwoSearchBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

class MyLocationLambda(private val binding: FragmentVerificationStepTwoSearchBinding, private val fragment: PharmacyVerificationStepTwoSearchFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        binding.searchView.labelView.setText(fragment.getString(R.string.in_store_inventory_my_location))
        // Disabling the view stops it from being tapped again while the label already shows the
        // location.
        binding.currentLocationTv.isEnabled = false
    }
}
