package app.pharmacy.ui

import android.widget.TextView
import app.theme.ThemeColors
import app.ui.binding.ReviewDividerBinding
import pharmacy.autopay.PrescriptionDetailItem

class ColorLabelViewHolder(
    val binding: ReviewDividerBinding
) : BaseOfferViewHolder(binding.rootLayout) {

    /**
     * Only a PaymentHistoryDataItem binds. Its colour is resolved against the row's own context
     * and tints the row; label and value fill the two text views.
     */
    override fun bind(item: PrescriptionDetailItem) {
        (item as? PrescriptionDetailItem.PaymentHistoryDataItem)?.also {
            binding.rootLayout.apply {
                setBackgroundColor(ThemeColors.colors.resolve(context, it.color))
            }
            (binding.reviewContainer as TextView).text = it.dataLabel
            binding.reviewButton.setText(it.dataValue)
        }
    }
}
