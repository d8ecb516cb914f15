/*
 * Holds a fixed list of UI components and, when invoked during composition, lays them out top to
 * bottom in a full-height column, handing each one to the fragment's renderer.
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
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Column.Content composable — renders each component in a column with the
 * fragment's Helios renderer and page context.
 */
internal class BeautyPdpContentComposable(
    private val components: List<UiComponent<UiComponentData>>,
    private val fragment: BeautyPdpFragment
) {
    /**
     * Because it is Composable, invoke can only be called from another composable scope.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Components render in list order, and an empty list yields an empty column.
            for (component in components) {
                // The renderer and page context are read from the fragment on every composition
                // rather than captured at construction.
                fragment.heliosRenderer.Display(component, fragment.pageContext)
            }
        }
    }
}
