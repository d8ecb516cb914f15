package app.pharmacy.ui

import app.ui.binding.ViewOnlyBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * Whatever step it is given, this row's view stays unchanged.
 */
class EmptyStepsViewHolder(viewBinding: ViewOnlyBinding) :
  BaseRefillViewHolder(viewBinding.rootView) {

  override fun bind(listItemData: RequestRefillSteps) {
    // No Ops.
  }
}
