/*
 * Opens a URL string from the store details screen by parsing it into a Uri and passing it to the
 * fragment's deep link handler with null as the last argument. Nothing happens when the fragment
 * has no context.
 */
package pharmacy.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsStoreDetailsFragment

class MyPrescriptionsStoreDetailsUrlHandler(private val fragment: MyPrescriptionsStoreDetailsFragment) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.context?.let { fragment.deepLinkHandler.handleUri(it, Uri.parse(value), null) }
    }
}
