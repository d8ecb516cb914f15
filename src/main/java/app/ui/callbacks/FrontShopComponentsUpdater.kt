/*
 * Toggles the fragment's compose view based on the component list. A non-empty list makes it
 * visible and sets its content to FrontShopContentLambda, while an empty list hides it.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

/**
 * Shows the Front Shop components in the [FrontShopFragment] when there are any,
 * otherwise hides them.
 */
class FrontShopComponentsUpdater(val fragment: FrontShopFragment) : (List<UiComponent<UiComponentData>>) -> Unit {
    override fun invoke(components: List<UiComponent<UiComponentData>>) {
        if (components.isNotEmpty()) {
            fragment.binding.componentsComposeView.visibility = View.VISIBLE
            // Content is reset only for a non-empty list. An empty list leaves the previous
            // content in place behind the hidden view.
            fragment.binding.componentsComposeView.setContent {
                FrontShopContentLambda(
                    components = components,
                    fragment = fragment
                )()
            }
        } else {
            fragment.binding.componentsComposeView.visibility = View.GONE
        }
    }
}
