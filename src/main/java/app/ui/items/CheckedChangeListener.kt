/*
 * Forwards a switch's checked state to the toggle callback as a CheckItemState, reading the
 * holder's current item at the moment of each event.
 */
package app.ui.items

import account.menu.CheckItemState
import app.ui.menu.ToggleClickLambda

class CheckedChangeListener(
    private val holder: SwitchViewHolder,
    private val onCheckedChange: ToggleClickLambda
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        val item = holder.item
        // A null item fails this check as well as a disabled one, so the change is dropped; an
        // item without an id is dropped too.
        if (item?.isDisabled == false) {
            item.id?.let {
                onCheckedChange.invoke(CheckItemState(id = it, isChecked = isChecked))
            }
        }
    }
}
