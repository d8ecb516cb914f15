/*
 * Dials the number shown on the store details screen. It strips separators from the text, builds a
 * tel: URI and hands it to the fragment's deep link handler.
 */
package pharmacy.ui.callbacks

import android.net.Uri
import android.telephony.PhoneNumberUtils
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class StoreDetailsDialNumber(private val fragment: MyPrescriptionsStoreDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val phoneNumber = fragment.binding.phoneTextView.text.toString()
        // Skipped entirely when the fragment has no context.
        fragment.context?.apply {
            val uri = Uri.parse("tel:${PhoneNumberUtils.stripSeparators(phoneNumber)}")
            fragment.deepLinkHandler.handleUri(this, uri, null)
        }
    }
}
