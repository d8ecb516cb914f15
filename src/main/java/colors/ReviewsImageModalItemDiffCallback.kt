package colors

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem

/**
 * Shared DiffUtil callback for review image modal items that uses full equality for both the
 * identity check and the content check.
 */
object ReviewsImageModalItemDiffCallback : DiffUtil.ItemCallback<ReviewsImageModalItem>() {
    override fun areContentsTheSame(
        oldItem: ReviewsImageModalItem,
        newItem: ReviewsImageModalItem,
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Identity is also equality, so an item whose contents change is reported as a different item,
     * not as an update of the same one.
     */
    override fun areItemsTheSame(
        oldItem: ReviewsImageModalItem,
        newItem: ReviewsImageModalItem,
    ): Boolean {
        return oldItem == newItem
    }
}
