/*
 * Opens the app store page for a fixed package id through the fragment's input view model, using
 * the fragment's context. The Unit input is ignored.
 */
package app.signin

import com.allelin.shoppersdrugmart.app.ui.view.UpdateRequiredFragment

class UpdateRequiredAction(val fragment:UpdateRequiredFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        var fragment = fragment
        (fragment.inputViewModel).openAppStore(fragment.requireContext(), "com.allelin.shoppersdrugmart")
    }
}
