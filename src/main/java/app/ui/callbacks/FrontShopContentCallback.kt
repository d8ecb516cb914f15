/*
 * Renders server-driven UI components on the front-shop screen by making the compose view visible
 * and setting its content from the given component list and fragment.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment
import kotlin.jvm.internal.Lambda

internal class FrontShopContentCallback(
    private val fragment: FrontShopFragment
) : Lambda<Unit>(1), Function1<List<UiComponent<UiComponentData>>, Unit> {
    override fun invoke(it: List<UiComponent<UiComponentData>>) {
        fragment.binding.composeView.visibility = View.VISIBLE
        fragment.binding.composeView.setContent {
            // frontShopComponentsContent returns a function, and the trailing () invokes it inside
            // the content lambda.
            frontShopComponentsContent(
                components = it,
                fragment = fragment
            )()
        }
    }
}
