/*
 * Copies the last and next fill dates from a PrescriptionDate directly into the two date text
 * views of the prescription details fragment's binding.
 */
package pharmacy.ui.callbacks

import pharmacy.autopay.PrescriptionDate
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionDetailsFragment

class PrescriptionDetailsTextCallback(private val fragment: PrescriptionDetailsFragment) : (PrescriptionDate) -> Unit {
    override fun invoke(prescriptionDate: PrescriptionDate) {
        fragment.binding.lastFillDateText.text = prescriptionDate.lastFillDate
        fragment.binding.nextFillDateText.text = prescriptionDate.nextFillDate
    }
}
