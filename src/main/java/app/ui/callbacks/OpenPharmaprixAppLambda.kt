/*
 * Handles a click by routing a fixed Uri through the fragment's config service, cast to
 * DeepLinkRouter.
 */
package app.ui.callbacks

import android.net.Uri
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepOneFragment
import kotlin.jvm.internal.Lambda
import support.DeepLinkRouter

/**
 * Routes to the Pharmaprix app when a context is available.
 */
internal class OpenPharmaprixAppLambda(private val fragment: CheckoutStepOneFragment) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A detached fragment has no context, so the click does nothing; a service value of
        // another type makes the cast throw ClassCastException.
        fragment.context?.let {
            (fragment.configService.value as DeepLinkRouter).route(it, Uri.parse("com.allelin.pharmaprix"))
        }
    }
}
