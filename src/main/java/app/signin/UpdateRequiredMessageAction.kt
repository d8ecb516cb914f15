/*
 * Sets the update-required button's label to the given string, but only while the fragment has a
 * view, so the binding is not used when there is none.
 */
package app.signin

import com.allelin.shoppersdrugmart.app.ui.view.UpdateRequiredFragment

class UpdateRequiredMessageAction(val fragment:UpdateRequiredFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        var fragment = fragment
        if (fragment.view != null) {
            (fragment.binding.updateRequiredBindingBtn).setText(p1)
        }
    }
}
