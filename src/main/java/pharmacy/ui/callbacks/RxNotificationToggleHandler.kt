/*
 * Each time it is invoked, sets the header toggle switch's checked state to the given value.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.RxNotificationFragment

class RxNotificationToggleHandler(
  public val fragment: RxNotificationFragment,
) : Function1<Boolean, Unit> {
  public override fun invoke(isEnabled: Boolean) {
    fragment.binding.shimmerModeToggleHeader.toggleSwitch.isChecked = isEnabled
  }
}
