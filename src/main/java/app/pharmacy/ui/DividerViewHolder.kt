/*
 * Turns an EmptySpaceItem into a blank spacer by painting the container with the item's color
 * resource and resizing it to the item's height dimension. Any other item type is ignored, and the
 * container keeps its previous color and height.
 */
package app.pharmacy.ui

import android.widget.FrameLayout
import app.ui.binding.ViewGroupBinding
import androidx.core.content.ContextCompat
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyItem

class DividerViewHolder(val binding: ViewGroupBinding) : BaseStatusViewHolder(binding.container as FrameLayout) {
    override fun bind(item: PharmacyItem) {
        val dividerItem = item as? EmptySpaceItem
        dividerItem?.let { spaceItem ->
            val view = binding.container as FrameLayout
            val context = view.getContext()
            view.setBackgroundColor(ContextCompat.getColor(context, spaceItem.color))
            val height = view.getResources().getDimensionPixelOffset(spaceItem.height)
            val params = view.getLayoutParams()
            // The dimension is taken in whole pixels, and the params are set again so the new
            // height takes effect on the next layout.
            params.height = height
            view.setLayoutParams(params)
        }
    }
}
