/*
 * Fills a gap in the refill-steps list with a medium spacer that carries no data, so bind is a
 * no-op for every step item.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.databinding.ListItemSpacerMediumNoBackgroundBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class EmptyStepsViewHolder(viewBinding: ListItemSpacerMediumNoBackgroundBinding) :
  BaseRefillViewHolder(viewBinding.root) {

  override fun bind(listItemData: RequestRefillSteps) {
    // No Ops.
  }
}
