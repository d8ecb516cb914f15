/*
 * Callback that ignores its input and posts the action that opens refill step one from the
 * pharmacy screen, passing a null argument.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment

class PharmacyFragmentLambda(private val fragment: PharmacyFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.postAction(ActionPharmacyToRequestRefillStepOne(null))
    }
}
