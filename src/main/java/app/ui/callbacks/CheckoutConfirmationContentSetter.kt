/*
 * Renders a list of server-driven UI components in the fragment's compose view through
 * CheckoutConfirmationComposable, then makes the view visible.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutConfirmationFragment

/**
 * Sets the confirmation content with all its view data and shows it.
 */
class CheckoutConfirmationContentSetter(
    val fragment: CheckoutConfirmationFragment
) : (List<Any>?) -> Unit {
    override fun invoke(t: List<Any>?) {
        // A null list leaves the view untouched: no content is set and visibility is not changed.
        t?.let {
            val composeView = fragment.binding.composeView
            composeView.setContent {
                // The composable is built with the cast list and invoked inside the content block.
                CheckoutConfirmationComposable(components = it as List<UiComponent<UiComponentData>>, fragment = fragment)()
            }
            composeView.setVisibleOrGone(true)
        }
    }
}
