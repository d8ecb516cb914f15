/*
 * Shows the compose view with front-shop content when a component list arrives, and hides the view
 * when the list is null.
 */
package app.ui.callbacks

import androidx.core.view.isVisible
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import app.productlist.ShopHomeViewModel
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class FrontShopComposeVisibilityHandler(
    outputs: ShopHomeViewModel.Outputs,
    private val fragment: FrontShopFragment
) : (List<UiComponent<UiComponentData>>?) -> Unit {
    override fun invoke(content: List<UiComponent<UiComponentData>>?) {
        // The let block ends in setContent, which returns Unit rather than null, so the run branch
        // executes only for a null input.
        content?.let {
            fragment.binding.composeView.isVisible = true
            // The content lambda builds a FrontShopContentComposable from the list and the
            // fragment and invokes it. An empty list still makes the view visible.
            fragment.binding.composeView.setContent {
                FrontShopContentComposable(it, fragment)()
            }
        } ?: run {
            fragment.binding.composeView.isVisible = false
        }
    }
}
