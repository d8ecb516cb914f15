/*
 * Sets a nullable string as the text of the prescription layout's text view on the given binding.
 */
package pharmacy.ui.callbacks

import app.ui.binding.PrescriptionBinding

class PrescriptionTextBinder(private val binding: PrescriptionBinding) : (String?) -> (Unit) {
    override fun invoke(name: String?) {
        binding.prescriptionLayout.textView.setText(name)
    }
}
