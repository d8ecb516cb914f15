/*
 * Retries loading refill pickup data by emitting Unit into the view model's tryAgain input on each
 * call.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

class PharmacyRequestRefillPickUpRefreshHandler(private val fragment: PharmacyRequestRefillPickUpFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.inputs.tryAgain.emit(Unit)
    }

}
