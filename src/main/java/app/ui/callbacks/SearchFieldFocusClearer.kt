package app.ui.callbacks

import app.ui.binding.FragmentBeautySearchBinding
import app.interop.setKeyboardFocus

class SearchFieldFocusClearer(private val d1: FragmentBeautySearchBinding):Function1<Unit,Unit> {
@Override
override fun invoke(p1: Unit):Unit {
    // Each emission drops keyboard focus first, then clears view focus.
    d1.searchTextField.setKeyboardFocus(false)
    d1.searchTextField.clearFocus()
}
}
