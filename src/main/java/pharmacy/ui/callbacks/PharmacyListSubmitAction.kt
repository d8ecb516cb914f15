/*
 * Hands each emitted list of prescription views to the fragment's adapter through submitList,
 * keeping null entries as they are.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyFragment
import kotlin.jvm.internal.Lambda

// Submits the new items to the pharmacy adapter
internal class PharmacyListSubmitAction(val fragment : PharmacyFragment) : Lambda<Unit>(1), Function1<List<PharmacyPrescriptionView?>?, Unit> {
  override fun invoke(it : List<PharmacyPrescriptionView?>?) : Unit {
    // A null list throws here and never reaches submitList.
    val items = it as List<PharmacyPrescriptionView?>
    fragment.pharmacyAdapter.submitList(items)
  }
}
