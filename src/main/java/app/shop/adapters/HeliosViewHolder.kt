/*
 * Renders server-driven UI components inside a list row through Compose. Each bind replaces the
 * ComposeView's content with a full-width Column. That Column asks HeliosRenderer to display every
 * component of the item, in order, against one PageContext.
 */
package app.shop.adapters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.productlist.model.ComparableItem
import app.productlist.model.ContentfulSduiItem
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R

class HeliosViewHolder(
    val composeView: ComposeView,
    val heliosRenderer: HeliosRenderer,
    val pageContext: Lazy<PageContext>
) : BaseReviewHolder(composeView) {

    override fun bind(item: ComparableItem) {
        // This cast is unchecked: any item other than a ContentfulSduiItem throws
        // ClassCastException instead of being skipped.
        item as ContentfulSduiItem
        composeView.setContent {
            Column(Modifier.fillMaxWidth()) {
                for (component in item.components) {
                    // pageContext is a Lazy, so the PageContext is created on its first read
                    // during composition, and that same instance serves every later bind of this
                    // holder.
                    heliosRenderer.Display(
                        component = component,
                        pageContext = pageContext.value
                    )
                }
            }
        }
    }

    init {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not each
        // time the view detaches from the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setBackgroundColor(itemView.context.getColor(R.color.content_background))
    }
}
