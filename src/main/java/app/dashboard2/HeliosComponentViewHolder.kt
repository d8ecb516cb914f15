/*
 * Shows server-driven dashboard components inside a RecyclerView card through a ComposeView. The
 * constructor sets the disposal strategy and background once, and each bind replaces the whole
 * composition with a full-width column that renders the item's components in list order through
 * the renderer.
 */
package app.dashboard2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dashboard.DashboardContentfulSduiItem
import app.dashboard.DashboardItem
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R

class HeliosComponentViewHolder(
    val composeView: ComposeView,
    private val renderer: HeliosRenderer,
    private val pageContext: Lazy<PageContext>
) : BaseCardHolder(composeView) {


    init {
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setBackgroundColor(itemView.context.getColor(R.color.content_background))
        }
    }

    override fun bind(item: DashboardItem) {
        // The cast throws ClassCastException if the item is not a DashboardContentfulSduiItem, so
        // only such items may be bound here.
        item as DashboardContentfulSduiItem
        composeView.setContent {
            Column (
                modifier = Modifier.fillMaxWidth()
            ) {
                // The lazy page context is first resolved here, during composition, rather than
                // when the holder is built.
                item.components.forEach { component ->
                    renderer.Display(component, pageContext.value)
                }
            }
        }
    }
}
