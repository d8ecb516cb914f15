/*
 * Callback that passes each visibility flag to setVisibleOrGone on the binding's expandable
 * redemption-instructions card.
 */
package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMExpandableCardView

class RedemptionInstructionsVisibilityBinder(private val binding: ProfileScreenBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        val expandableCard: SDMExpandableCardView = binding.expandableRedemptionInstructions
        expandableCard.setVisibleOrGone(visible)
    }
}
