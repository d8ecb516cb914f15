/*
 * Action without arguments that passes a fixed web URI to the fragment's deep link handler.
 */
package app.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

internal class OpenPartnerSiteAction(private val fragment: CheckoutStepThreeFragment) : () -> Unit {
    override fun invoke() {
        // If the fragment has no context, nothing happens.
        fragment.context?.let { context ->
            fragment.deepLinkHandler().handleUri(
                context,
                Uri.parse("https://drugstore.example"),
                null
            )
        }
    }
}
