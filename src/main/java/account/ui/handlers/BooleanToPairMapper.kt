package account.ui.handlers

import account.menu.CheckItemState
import account.menu.PrimaryMenuItemKey

/**
 * Wraps a checked flag into a [CheckItemState] for [PrimaryMenuItemKey].
 */
object BooleanToPairMapper : (Boolean) -> CheckItemState {
    override fun invoke(isChecked: Boolean): CheckItemState {
        // The key is always PrimaryMenuItemKey; only the checked flag varies.
        return CheckItemState(PrimaryMenuItemKey, isChecked)
    }
}
