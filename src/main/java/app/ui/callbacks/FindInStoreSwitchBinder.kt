/*
 * Mirrors each incoming boolean onto the checked state of the find-in-store store switch.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

internal class FindInStoreSwitchBinder(private val fragment: FindInStoreFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.binding.findInStoreStoreSwitch.isChecked = it
    }
}
