/*
 * On click, sends the holder's current reviewsItem itemId to onSelect, and does nothing while it
 * is null.
 */
package app.shop.adapters

import android.view.View

class IndexClickListener(
    private val holder: ReviewsCardViewHolder,
    private val onSelect: IndexClickHandler) : IndexClickLambda {
    override fun invoke(v: View) {
        holder.reviewsItem?.let {
            onSelect(it.itemId)
        }
    }
}
