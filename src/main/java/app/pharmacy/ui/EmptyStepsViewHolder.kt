package app.pharmacy.ui

import com.allelin.shoppersdrugmart.databinding.ListItemSpacerMediumNoBackgroundBinding as ViewOnlyBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * Whatever step it is given, this row's view stays unchanged.
 */
class EmptyStepsViewHolder(viewBinding: ViewOnlyBinding) :
  BaseRefillViewHolder(viewBinding.root) {

  override fun bind(listItemData: RequestRefillSteps) {
    // No Ops.
  }
}
