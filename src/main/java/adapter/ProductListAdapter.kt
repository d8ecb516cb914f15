package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.beauty.ProductItem
import app.di5.EventRelay
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.uicomponent.core.HeliosRenderer
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ListItemPlpHeaderBinding
import com.allelin.shoppersdrugmart.databinding.ListItemPlpProductBinding
import io.reactivex.Observable
import listitem.ProductListItem

/**
 * The product list's rows: the head (count, sort and filter buttons), one row a product (add to bag, or the bag's
 * quantity with decrease and increase; favourite) and, while pages remain, a last row that asks for the next page when
 * it is shown. The ad loaders, page context and renderer are the ones that the screen's server-driven rows use.
 */
class ProductListAdapter(
    val leaderboardAdServiceAdLoader: LDAdLoader?,
    val receptiveAdServiceAdLoader: LDAdLoader?,
    val pageContext: Lazy<PageContext>,
    val heliosRenderer: HeliosRenderer,
) : ListAdapter<ProductListItem, RecyclerView.ViewHolder>(Diff) {

    private val productClickRelay = EventRelay<ProductItem>()
    private val addToCartRelay = EventRelay<ProductItem>()
    private val increaseRelay = EventRelay<ProductItem>()
    private val decreaseRelay = EventRelay<ProductItem>()
    private val favouriteRelay = EventRelay<ProductItem>()
    private val sortRelay = EventRelay<Unit>()
    private val filterRelay = EventRelay<Unit>()
    private val loadMoreRelay = EventRelay<Unit>()

    val productClicks: Observable<ProductItem> = productClickRelay.observable
    val addToCartClicks: Observable<ProductItem> = addToCartRelay.observable
    val quantityIncreases: Observable<ProductItem> = increaseRelay.observable
    val quantityDecreases: Observable<ProductItem> = decreaseRelay.observable
    val favouriteClicks: Observable<ProductItem> = favouriteRelay.observable
    val sortClicks: Observable<Unit> = sortRelay.observable
    val filterClicks: Observable<Unit> = filterRelay.observable
    val loadMoreRequests: Observable<Unit> = loadMoreRelay.observable

    /** The list shows no ad or banner rows of its own: nothing is served for them. */
    val adClicks: Observable<String> = Observable.never()
    val bannerClicks: Observable<String> = Observable.never()

    public override fun getItem(position: Int): ProductListItem = super.getItem(position)

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ProductListItem.Header -> HEADER
        is ProductListItem.Product -> PRODUCT
        ProductListItem.LoadMore -> LOAD_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> HeaderHolder(ListItemPlpHeaderBinding.inflate(inflater, parent, false))
            PRODUCT -> ProductHolder(ListItemPlpProductBinding.inflate(inflater, parent, false))
            else -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item_plp_load_more, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ProductListItem.Header -> (holder as HeaderHolder).bind(item)
            is ProductListItem.Product -> (holder as ProductHolder).bind(item)
            ProductListItem.LoadMore -> loadMoreRelay.accept(Unit)
        }
    }

    inner class HeaderHolder(private val binding: ListItemPlpHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductListItem.Header) {
            val resources = binding.root.resources
            binding.resultCountTv.text = resources.getString(R.string.plp_results_count, item.resultCount)
            binding.sortButton.text = item.sortName.ifEmpty { resources.getString(R.string.plp_sort) }
            binding.filterButton.text = resources.getString(R.string.plp_filters, item.filterCount)
            binding.sortButton.setOnClickListener { sortRelay.accept(Unit) }
            binding.filterButton.setOnClickListener { filterRelay.accept(Unit) }
        }
    }

    inner class ProductHolder(private val binding: ListItemPlpProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductListItem.Product) {
            val product = item.product
            val inBag = item.quantity > 0
            binding.brandTv.text = product.brandName
            binding.productNameTv.text = product.productName
            binding.priceTv.text = product.formattedPrice
            binding.addToBagButton.visibility = if (inBag || product.isOutOfStock) View.GONE else View.VISIBLE
            binding.decreaseButton.visibility = if (inBag) View.VISIBLE else View.GONE
            binding.increaseButton.visibility = if (inBag) View.VISIBLE else View.GONE
            binding.quantityTv.visibility = if (inBag) View.VISIBLE else View.GONE
            binding.quantityTv.text = item.quantity.toString()
            binding.favouriteButton.setText(if (product.isFavourite) R.string.beauty_plp_card_favourite_remove else R.string.favourite)
            binding.root.setOnClickListener { productClickRelay.accept(product) }
            binding.addToBagButton.setOnClickListener { addToCartRelay.accept(product) }
            binding.increaseButton.setOnClickListener { increaseRelay.accept(product) }
            binding.decreaseButton.setOnClickListener { decreaseRelay.accept(product) }
            binding.favouriteButton.setOnClickListener { favouriteRelay.accept(product) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ProductListItem>() {
        override fun areItemsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean =
            if (oldItem is ProductListItem.Product && newItem is ProductListItem.Product) {
                oldItem.product.id == newItem.product.id
            } else oldItem::class == newItem::class

        override fun areContentsTheSame(oldItem: ProductListItem, newItem: ProductListItem): Boolean = oldItem == newItem
    }

    private companion object {
        const val HEADER = 0
        const val PRODUCT = 1
        const val LOAD_MORE = 2
    }
}
