/*
 * Composable content for the front shop screen that lays the given server-driven UI components out
 * in a full-height column, aligned to the top and start.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class FrontShopContentLambda(
    private val components: List<UiComponent<UiComponentData>>,
    private val fragment: FrontShopFragment
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Components render top to bottom in list order, each through the fragment's
            // heliosRenderer with its pageContext and a null third argument; an empty list leaves
            // the column empty.
            for (element in components) {
                fragment.heliosRenderer.Display(element, fragment.pageContext, null)
            }
        }
    }
}
