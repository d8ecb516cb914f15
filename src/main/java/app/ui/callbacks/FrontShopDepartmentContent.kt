/*
 * Compose content that stacks each server-driven UI component vertically at full width, in list
 * order. Each item is drawn by the fragment's heliosRenderer with the fragment's pageContext, so
 * all components share one page context. An empty list yields an empty full-width column.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment

internal class FrontShopDepartmentContent(
    private val components: List<UiComponent<UiComponentData>>,
    private val fragment: FrontShopDepartmentFragment
) : @Composable () -> Unit {
    @Composable
    final override fun invoke() {
        Column(Modifier.fillMaxWidth()) {
            for (item in components) {
                val fragment: FrontShopDepartmentFragment = this@FrontShopDepartmentContent.fragment
                fragment.heliosRenderer.Display(item, fragment.pageContext)
            }
        }
    }
}
