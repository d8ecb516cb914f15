package app.shop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.beauty.BeautySubCategory
import app.di5.EventRelay
import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.ListItem
import com.allelin.shoppersdrugmart.databinding.ViewHolderAllBrandsHeaderBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderAllBrandsItemBinding
import fastscroll.SectionPositionProvider
import io.reactivex.Observable

/**
 * The all-brands list: each letter's header, then its brands with the search text in bold. A
 * tapped brand goes out on outputs.clickItem; the letters' first positions feed the fast scroller.
 */
class AllBrandsAdapter : ListAdapter<ListItem, GenericItemHolder>(BrandDiff), SectionPositionProvider {

    class Outputs(val clickItem: Observable<BeautySubCategory>)

    private val clickItems = EventRelay<BeautySubCategory>()

    val outputs = Outputs(clickItems.observable)

    var sectionPositions: Map<String, Int> = emptyMap()

    var searchQuery: String? = null

    override fun getSectionPositions(): HashMap<String, Int> = HashMap(sectionPositions)

    override fun getItemViewType(position: Int): Int = if (getItem(position) is AllBrandHeaderItem) HEADER else BRAND

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) {
            SectionTitleViewHolder(ViewHolderAllBrandsHeaderBinding.inflate(inflater, parent, false).root)
        } else {
            HighlightTextViewHolder(ViewHolderAllBrandsItemBinding.inflate(inflater, parent, false).root, clickItems::accept)
        }
    }

    override fun onBindViewHolder(holder: GenericItemHolder, position: Int) {
        holder.bindItem(getItem(position), searchQuery)
    }

    private object BrandDiff : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem.value == newItem.value
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
    }

    private companion object {
        const val HEADER = 0
        const val BRAND = 1
    }
}
