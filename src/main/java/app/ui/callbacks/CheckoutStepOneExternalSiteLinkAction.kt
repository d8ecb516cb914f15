/*
 * Opens a fixed web address through the fragment's deep link handler, with null as the third
 * argument, skipping it when the fragment has no context.
 */
package app.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment

class CheckoutStepOneExternalSiteLinkAction(
  private val fragment: CheckoutStepOneFragment,
) : () -> Unit {
  override fun invoke(): Unit {
    fragment.getContext()?.let {
      fragment.deepLinkHandler.handleUri(it, Uri.parse("https://pharmacy.example"), null)
    }

  }
}
