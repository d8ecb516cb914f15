/*
 * Writes each emitted string into the store details screen's edit text field, replacing whatever
 * it held before.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class StoreDetailsTextSetter(private val fragment: MyPrescriptionsStoreDetailsFragment) :
    Function1<String, Unit> {
    override fun invoke(text: String) {
        with(fragment) {
            binding.textLayout.editTextField.setText(text)
        }
    }
}
