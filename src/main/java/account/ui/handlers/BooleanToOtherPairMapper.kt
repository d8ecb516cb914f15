package account.ui.handlers

import account.menu.CheckItemState
import account.menu.SecondaryMenuItemKey

/**
 * Wraps a checked flag into a [CheckItemState] for [SecondaryMenuItemKey].
 */
object BooleanToOtherPairMapper : (Boolean) -> CheckItemState {
    override fun invoke(isChecked: Boolean): CheckItemState {
        // The key is always SecondaryMenuItemKey; only the checked flag varies.
        return CheckItemState(SecondaryMenuItemKey, isChecked)
    }
}
