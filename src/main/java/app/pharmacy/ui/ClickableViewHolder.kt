/*
 * A refill-steps row whose action button runs the given action. The bound item is never read, and
 * each bind attaches a fresh listener to the button.
 */
package app.pharmacy.ui

import app.familymembers.EmitUnitAction
import app.ui.binding.ButtonLayoutBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class ClickableViewHolder(
  private val binding: ButtonLayoutBinding,
  private val onClick: EmitUnitAction
) : BaseRefillViewHolder(binding.rootLayout) {

  override fun bind(listItemData: RequestRefillSteps) {
    binding.actionButton.setOnClickListener {
      onClick()
    }
  }

  companion object {
    const val kind = 0
  }
}
