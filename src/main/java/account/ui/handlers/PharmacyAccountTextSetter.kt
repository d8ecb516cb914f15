/*
 * Puts the received string into the value view of the pharmacy account fragment's auto-refill row;
 * the cast throws ClassCastException if that value view is not a TextView.
 */
package account.ui.handlers

import android.widget.TextView

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyAccountTextSetter(
    private val fragment: PharmacyAccountFragment
) : (String) -> Unit {
    override fun invoke(paymentMethod: String) {
        with(fragment.binding) {
            (autoRefillView.value as TextView).text = paymentMethod
        }
    }
}
