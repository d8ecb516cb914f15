/*
 * Sets the language dropdown's selection to the DropdownItem event value; null or any other type
 * makes the cast throw.
 */
package account.ui.handlers

import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationDropdownBinder(private val fragment: NotificationSettingsConsolidationFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        fragment.binding.languageDropDown.setSelection(param as DropdownItem)
    }
}
