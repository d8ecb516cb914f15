/*
 * Shows review images in a list, loading each one by URI with a placeholder and giving only the
 * row at selectedPosition a black border. Each holder is created with a forwarder built from this
 * adapter, and clicks are published to subscribers through clickObservable.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.ReviewsImageHolder
import app.ui.binding.PanelBinding
import colors.ReviewsImageModalItemDiffCallback
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

class ReviewsImageAdapter : ListAdapter<ReviewsImageModalItem, RecyclerView.ViewHolder>(ReviewsImageModalItemDiffCallback) {

    /**
     * A PublishSubject delivers only clicks emitted after a subscriber attaches; hide() keeps
     * callers of clickObservable from casting back and emitting.
     */
    val itemClickSubject = io.reactivex.subjects.PublishSubject.create<ReviewsImageModalItem>()
    val clickObservable = itemClickSubject.hide()

    /**
     * Index of the highlighted row, first by default; assigning it does not rebind rows, so the
     * old and new positions need a notify call to redraw their borders.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewsImageHolder)
        val item = getItem(position) as ReviewsImageModalItem
        val isSelected = selectedPosition == position
        holder.apply {
            image = item
            // Glide replaces any earlier load on the same target view, so a recycled row doesn't
            // show a previous item's image.
            Glide.with(binding.contentView as ImageView).load(item.uri).placeholder(R.drawable.ic_review_placeholder)
                .into(binding.contentView as ImageView)

            if (isSelected) {
                binding.contentView.background =
                    ContextCompat.getDrawable(binding.container.context, R.drawable.bg_black_border)
            } else {
                // Clearing is needed because holders are recycled: a row that once had the border
                // would keep it when bound to another position.
                binding.contentView.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_reviews_image_modal_sublist_item, parent, false)
        val binding = PanelBinding.bind(view)
        val forwarder = ReviewImageClickForwarder(this)
        return ReviewsImageHolder(binding, forwarder)
    }
}
