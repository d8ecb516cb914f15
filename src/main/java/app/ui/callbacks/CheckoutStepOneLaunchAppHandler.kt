/*
 * Hands a URI parsed from the app package string to the DeepLinkRouter held in the fragment's
 * configService. It does nothing when the fragment has no context, as when it is not attached.
 */
package app.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import support.DeepLinkRouter

internal class CheckoutStepOneLaunchAppHandler(
    private val fragment: CheckoutStepOneFragment
) : () -> Unit {
    final override fun invoke() {
        val context = this.fragment.context
        if (context != null) {
            val value: DeepLinkRouter = this.fragment.configService.value
            val parse = Uri.parse("com.allelin.shoppersdrugmart")
            `value`.route(`context`, `parse`)
        }
    }
}
