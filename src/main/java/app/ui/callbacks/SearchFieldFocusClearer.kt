/*
 * Drops keyboard focus from the search field and then clears its view focus. The Unit input
 * carries no data.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding
import app.interop.setKeyboardFocus

class SearchFieldFocusClearer(private val d1: FragmentBeautySearchBinding):Function1<Unit,Unit> {
@Override
override fun invoke(p1: Unit):Unit {
    d1.searchTextField.setKeyboardFocus(false)
    d1.searchTextField.clearFocus()
}
}
