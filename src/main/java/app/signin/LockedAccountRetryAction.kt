package app.signin

import com.allelin.shoppersdrugmart.app.ui.view.DrxAccountLockedFragment

/**
 * Dials the pharmacy's line (help number 1). The Unit input is ignored.
 */
class LockedAccountRetryAction(val fragment:DrxAccountLockedFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        var fragment = fragment
        fragment.dialCallForHelp(1)
    }
}
