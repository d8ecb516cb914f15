/*
 * Compose content for the front shop page: a full-width column that renders each server-driven UI
 * component through the fragment's renderer.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

internal class FrontShopContentComposable(private val items: List<UiComponent<UiComponentData>>,
                                          private val fragment: FrontShopFragment
) {

    @Composable
    operator fun invoke() {
        // Components stack top to bottom in list order, and an empty list gives an empty column.
        // The renderer and page context are read from the fragment each time this content
        // composes.
        Column(
            modifier = Modifier.fillMaxWidth(),
            content = {
                items.forEach { uiComponent ->
                    fragment.heliosRenderer.Display(
                        uiComponent,
                        fragment.pageContext, // pass the fragment's pageContext here
                    )
                }
            }
        )
    }
}
