/*
 * Sets the pharmacy text holder's text to the String event value; null clears it, and any other
 * type makes the cast throw.
 */
package account.ui.handlers

import android.widget.TextView
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyTextBinder(private val fragment: PharmacyAccountFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        (fragment.binding.pharmacyTextHolder.textView as TextView).text = param as String?
    }
}
