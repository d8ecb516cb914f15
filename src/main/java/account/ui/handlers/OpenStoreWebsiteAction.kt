/*
 * Opens the store website through the fragment's deeplink handler, passing the parsed URI and null
 * as the third argument.
 */
package account.ui.handlers

import android.net.Uri
import com.allelin.shoppersdrugmart.account.ui.EditShippingInformationFragment

class OpenStoreWebsiteAction(private val fragment: EditShippingInformationFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when the fragment has no context.
        fragment.context?.also { context ->
            fragment.deeplinkHandler().handleUri(context, Uri.parse("https://store.example"), null)
        }
    }
}
