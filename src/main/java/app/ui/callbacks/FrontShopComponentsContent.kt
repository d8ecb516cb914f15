/*
 * Builds a composable lambda that stacks server-driven UI components in a full-size column. Each
 * component is drawn through the fragment's renderer with the fragment's page context.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

/**
 * Renders the SDUI front-shop components in a full-size column using the fragment's Helios renderer.
 */
internal fun frontShopComponentsContent(
    components: List<UiComponent<UiComponentData>>,
    fragment: FrontShopFragment
): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // Components are drawn in list order, and an empty list yields an empty column.
        for (component in components) {
            fragment.heliosRenderer.Display(
                component,
                fragment.pageContext
            )
        }
    }
}
