/*
 * Shows a CardData item as a colored row, with the root background from its color resource, the
 * label in the review container and the card data on the review button; other items are ignored.
 */
package app.pharmacy.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.ReviewDividerBinding
import pharmacy.autopay.PrescriptionDetailItem

class ColorTitleViewHolder(
    val binding: ReviewDividerBinding
) : BaseOfferViewHolder(binding.rootLayout) {

    override fun bind(item: PrescriptionDetailItem) {
        (item as? PrescriptionDetailItem.CardData)?.also {
            binding.rootLayout.setBackgroundColor(
                ContextCompat.getColor(itemView.context, it.color))
            (binding.reviewContainer as TextView).text = it.dataLabel
            binding.reviewButton.setText(it.cardData)
        }
    }
}
