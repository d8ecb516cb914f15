package app.signin

import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

/**
 * Passes 1 to showMessage. The Unit input is ignored.
 */
class LockedAccountRetryAction(val fragment:DrxAccountLockedFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        var fragment = fragment
        fragment.showMessage(1)
    }
}
