/*
 * Counts two ReviewImage values as the same row when their ids match, and as unchanged only when
 * the values are equal.
 */
package app.ui.menu

import androidx.recyclerview.widget.DiffUtil
import app.beauty.ReviewImage

class MenuDiffCallback : DiffUtil.ItemCallback<ReviewImage>() {
    override fun areItemsTheSame(oldItem: ReviewImage, newItem: ReviewImage): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ReviewImage, newItem: ReviewImage): Boolean = oldItem == newItem
}
