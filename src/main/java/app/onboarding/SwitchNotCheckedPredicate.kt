/*
 * Returns true while the wrapped RxSwitchCompat's toggle is off, reading the current checked state
 * on each call. The Unit argument is ignored.
 */
package app.onboarding

import androidx.appcompat.widget.SwitchCompat
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat

class SwitchNotCheckedPredicate(private val switchView: RxSwitchCompat) : Function1<Unit, Boolean> {
    override operator fun invoke(p1: Unit): Boolean {
        return !(switchView.binding.switchToggle as SwitchCompat).isChecked
    }
}
