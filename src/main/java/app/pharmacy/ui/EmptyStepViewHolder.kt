/*
 * Holds a refill divider row that shows no step data, so bind does nothing for any step.
 */
package app.pharmacy.ui

import app.ui.binding.RefillDividerItemBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class EmptyStepViewHolder(view: android.view.View) :
    BaseRefillViewHolder(view) {

    constructor(binding: RefillDividerItemBinding) : this(binding.rootView)

    override fun bind(steps: RequestRefillSteps) = Unit
}
