package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import app.productlist.model.ComparableItem
import app.productlist.model.ContentfulSduiItem
import app.ui.adapters.ChipListener
import colors.ComparableItemDiffCallback
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.databinding.ViewHolderChipGroupBinding
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The department screen's list: server-driven content drawn by the renderer, and groups of
 * chips whose taps come out of [clicks] as the chips' ids.
 */
class DepartmentAdapter(
    private val pageContext: Lazy<PageContext>,
    private val heliosRenderer: HeliosRenderer
) : ListAdapter<ComparableItem, BaseReviewHolder>(ComparableItemDiffCallback()) {

    private val chipClicks = PublishRelay.create<String>()
    val clicks: Observable<String> = chipClicks.hide()

    override fun getItemViewType(position: Int): Int = if (getItem(position) is ContentfulSduiItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseReviewHolder =
        if (viewType == 1) {
            HeliosViewHolder(ComposeView(parent.context), heliosRenderer, pageContext)
        } else {
            ChipGroupViewHolder(ViewHolderChipGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false), ChipListener(chipClicks::accept))
        }

    override fun onBindViewHolder(holder: BaseReviewHolder, position: Int) = holder.bind(getItem(position))
}
