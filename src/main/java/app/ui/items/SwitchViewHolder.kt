/*
 * Binds a ToggleMenuItem into a row with a title, a message and a switch, and forwards switch
 * changes to onCheckedChange through CheckedChangeListener. The subscription is made once in init
 * and reads item when each event arrives, so bind must store the item before changes can be
 * reported.
 */
package app.ui.items

import account.menu.ListItem
import account.menu.ToggleMenuItem
import android.view.View
import android.widget.TextView
import app.ui.binding.ShimmerBinding
import app.ui.menu.ToggleClickLambda
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat

class SwitchViewHolder(
    private val binding: ShimmerBinding,
    onCheckedChange: ToggleClickLambda
) : MenuHolder(binding.rootLayout) {
    /**
     * Null until the first bind; while it is null, CheckedChangeListener ignores switch events.
     */
    var item: ToggleMenuItem? = null

    /**
     * Subscribed once per holder, not once per bind, so rebinding a recycled holder does not add
     * more listeners.
     */
    init {
        (binding.secondaryView as RxSwitchCompat).createCoveringObservable()
            .subscribe(CheckedChangeListener(this, onCheckedChange)::invoke)
    }

    override fun bind(item: ListItem) {
        if (item !is ToggleMenuItem) {
            throw IllegalArgumentException("Invalid item type")
        }
        this.item = item
        (binding.contentCard as TextView).setText(item.title)
        binding.titleText.setText(item.message)
        val switchView = binding.secondaryView as RxSwitchCompat
        switchView.setChecked(item.isChecked)
        // A disabled item hides the live switch and shows the separate disabled switch set to the
        // same state; the early return skips restoring the live switch.
        if (item.isDisabled) {
            switchView.binding.switchcompatInternalSwitch.setVisibility(View.GONE)
            switchView.binding.switchcompatInternalDisableSwitch.setVisibility(View.VISIBLE)
            switchView.setDisableSwitchChecked(item.isChecked)
            return
        }
        // Enabled items restore the live switch, because a recycled holder may still be showing
        // the disabled one.
        switchView.binding.switchcompatInternalSwitch.setVisibility(View.VISIBLE)
        switchView.binding.switchcompatInternalDisableSwitch.setVisibility(View.GONE)
    }
}
