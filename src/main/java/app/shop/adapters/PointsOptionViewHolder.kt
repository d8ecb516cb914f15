/*
 * Shows one points-redemption tier as a selectable card. bind records the tier id for clicks, sets
 * the label, and switches stroke color and radio drawable by isSelected. A click on the root
 * layout sends the last recorded id to clickHandler.
 */
package app.shop.adapters

import app.context.Replacement
import app.productlist.model.PcoListItem
import app.ui.adapters.PointsOptionClickHandler
import app.ui.binding.SelectableItemBinding
import app.ui.helpers.formatItemText
import app.ui.helpers.getString
import com.allelin.shoppersdrugmart.R

class PointsOptionViewHolder(
        private val viewBinding: SelectableItemBinding,
        clickHandler: PointsOptionClickHandler
) : BaseSummaryHolder(viewBinding.root) {

    /**
     * Stays empty until the first PCOTierCellType is bound, and clicks before then send that empty
     * value.
     */
    var selectionType: String = ""

    init {
        viewBinding.itemRootLayout.setOnClickListener {
            clickHandler(selectionType)
        }
    }

    override fun bind(item: PcoListItem?) {
        // Anything other than a PCOTierCellType returns early and leaves the previous content.
        val tier = item as? PcoListItem.PCOTierCellType ?: return
        selectionType = tier.tierId
        // The "NONE" tier shows its tierValue alone. Every other tier fills the comparison
        // template with tierValue as the dollar value and pointsValue as the points; isDisabled
        // only affects the label.
        val isDisabled = tier.tierId == "NONE"
        val itemValue = tier.tierValue
        viewBinding.itemName.text = if (isDisabled) itemValue
        else
            formatItemText(getString(R.string.checkout_review_points_comparison),
                    Replacement(getString(R.string.key_dollarValue), itemValue),
                    Replacement(getString(R.string.key_points), tier.pointsValue))
        // Each branch sets both stroke and radio drawable, so a recycled card never keeps the
        // other state's look.
        if (tier.isSelected) {
            viewBinding.itemRootLayout.setStrokeColor(viewBinding.root.context.getColor(R.color.radio_selected))
            viewBinding.itemRadioButton.background = viewBinding.root.context.getDrawable(R.drawable.radio_selected)
        } else {
            viewBinding.itemRootLayout.setStrokeColor(viewBinding.root.context.getColor(R.color.content_border))
            viewBinding.itemRadioButton.background = viewBinding.root.context.getDrawable(R.drawable.radio_unselected)
        }
    }
}
