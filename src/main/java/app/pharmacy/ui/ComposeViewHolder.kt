package app.pharmacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import app.pharmacy.items.ComponentListItem
import app.pharmacy.items.PharmacyHomeItem

class ComposeViewHolder(
    private val composeView: ComposeView,
    private val heliosRenderer: HeliosRenderer,
    private val pageContext: Lazy<PageContext>,
) : ItemViewHolder(composeView) {

    init {
        // The composition is disposed only when the view tree's lifecycle is destroyed, so
        // detaching while scrolling keeps it alive.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setBackgroundColor(
            itemView.context.getColor(R.color.content_background)
        )
    }

    override fun bind(item: PharmacyHomeItem) {
        // Any other item type throws ClassCastException.
        val componentsItem = item as ComponentListItem
        composeView.setContent {
            Column(Modifier.fillMaxSize()) {
                // The page context is created on first render and then reused by every later bind.
                componentsItem.components.forEach { heliosRenderer.Display(it, pageContext.value) }
            }
        }
    }
}
