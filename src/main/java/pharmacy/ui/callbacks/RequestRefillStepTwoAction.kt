/*
 * Takes the selected prescriptions and pharmacy store as a pair and navigates to refill step three
 * with them, fixing the remaining four arguments at null, null, null and 0.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillStepTwoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.PharmacyStore
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps.Prescription

// Moves to refill step three with the selected prescriptions and store
internal class RequestRefillStepTwoAction(val fragment: RequestRefillStepTwoFragment) : Function1<Pair<List<Prescription>?, PharmacyStore?>?, Unit> {
  override fun invoke(it: Pair<List<Prescription>?, PharmacyStore?>?): Unit {
    val pair = it as Pair<List<Prescription>?, PharmacyStore?>
    // toTypedArray copies the list into a new array; a null list or store throws at these casts.
    val prescriptions = (pair.first as Collection<Prescription>).toTypedArray()
    fragment.navigate(ActionRequestRefillStepTwoToRequestRefillStepThree(prescriptions, pair.second as PharmacyStore, null, null, null, 0))
  }
}
