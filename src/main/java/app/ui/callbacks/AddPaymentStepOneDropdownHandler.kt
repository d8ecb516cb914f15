package app.ui.callbacks

import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AddPaymentStepOneFragment

/**
 * Loads the year list into the year dropdown; the list is untyped and passed on unchanged.
 */
class AddPaymentStepOneDropdownHandler (
  private val fragment: AddPaymentStepOneFragment
) : (List<*>) -> Unit {
  override fun invoke(years: List<*>) {
    val yearSpinner: SDMDropdownLayout = fragment.binding.yearSpinner
    yearSpinner.setData(years)
  }
}
