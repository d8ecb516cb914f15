package app.ui.items

import androidx.recyclerview.widget.RecyclerView
import app.beauty.ReviewImage
import app.ui.binding.ContainerBinding

/**
 * A review image's row: the adapter sets [review] on each bind, and a tap reports that image's id.
 */
class ReviewImageHolder(
    val binding: ContainerBinding,
    onClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var review: ReviewImage

    init {
        itemView.setOnClickListener { onClick(review.id) }
    }
}
