package app.ui.callbacks

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

/**
 * Loads the province list into the province dropdown; the list is untyped and passed on unchanged.
 */
class AddPaymentStepOneDropdownHandler (
  private val fragment: AddPaymentStepOneFragment
) : (List<*>) -> Unit {
  override fun invoke(years: List<*>) {
    val yearSpinner: SDMDropdownLayout = fragment.binding.provinceDropDown
    @Suppress("UNCHECKED_CAST")
    yearSpinner.setData(years as List<DropdownItem>)
  }
}
