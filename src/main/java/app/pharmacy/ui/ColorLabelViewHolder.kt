/*
 * Shows a PaymentHistoryData item as a colored row. The root background comes from the item's
 * color resource, the label goes in the review container and the value goes on the review button;
 * other items are ignored.
 */
package app.pharmacy.ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.ReviewDividerBinding
import pharmacy.autopay.PrescriptionDetailItem

class ColorLabelViewHolder(
    val binding: ReviewDividerBinding
) : BaseOfferViewHolder(binding.rootLayout) {

    override fun bind(item: PrescriptionDetailItem) {
        (item as? PrescriptionDetailItem.PaymentHistoryData)?.also {
            binding.rootLayout.apply {
                setBackgroundColor(ContextCompat.getColor(context, it.color))
            }
            (binding.reviewContainer as TextView).text = it.dataLabel
            binding.reviewButton.setText(it.dataValue)
        }
    }
}
