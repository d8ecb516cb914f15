package app.ui.callbacks

import app.ui.binding.FragmentBeautySearchBinding
import app.interop.InteropHelpers

class SearchFieldFocusClearer(private val d1: FragmentBeautySearchBinding):Function1<Unit,Unit> {
@Override
override fun invoke(p1: Unit):Unit {
    // Each emission drops keyboard focus first, then clears view focus.
    InteropHelpers.setKeyboardFocus(d1.searchTextField,false)
    d1.searchTextField.clearFocus()
}
}
