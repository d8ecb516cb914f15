/*
 * Renders server-driven components with the Helios renderer inside a ComposeView row. Init
 * disposes the composition when the view tree's lifecycle is destroyed and sets the content
 * background. Each bind replaces the content with a full-size column that displays every component
 * of the item in order.
 */
package app.pharmacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.PharmacyContentfulSduiItem
import pharmacy.autopay.PharmacyItem

class ComposeViewHolder(
    private val composeView: ComposeView,
    private val heliosRenderer: HeliosRenderer,
    private val pageContext: Lazy<PageContext>,
) : BaseStatusViewHolder(composeView) {

    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setBackgroundColor(
            itemView.context.getColor(R.color.content_background)
        )
    }

    override fun bind(item: PharmacyItem) {
        // Any item other than a PharmacyContentfulSduiItem throws a ClassCastException here.
        val componentsItem = item as PharmacyContentfulSduiItem
        composeView.setContent {
            Column(Modifier.fillMaxSize()) {
                // pageContext is resolved on first use and reused after that.
                componentsItem.components.forEach { heliosRenderer.Display(it, pageContext.value) }
            }
        }
    }
}
