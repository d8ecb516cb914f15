package app.ui.callbacks

import app.interop.setVisibleOrGone
import app.ui.binding.AddPaymentBinding

class AddPaymentFlagHandler(private val binding: AddPaymentBinding) : Function1<Any?, Unit>  {

    override fun invoke(p0: Any?) {
        // A null or non-Boolean emission throws on this cast.
        val flag = p0 as Boolean
        // Applies the emitted flag to the bound view
        binding.toggledView.setVisibleOrGone(flag)
    }
}
