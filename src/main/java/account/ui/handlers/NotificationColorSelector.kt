/*
 * Paints the enabled and disabled notification options as a radio pair. The selected option's card
 * gets the selected stroke color and selected radio drawable, and the other gets the faint grey
 * stroke and unselected drawable.
 */
package account.ui.handlers

import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationColorSelector(private val fragment: NotificationSettingsConsolidationFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        // Nothing is repainted while the fragment has no context, for example when it is not
        // attached.
        fragment.context?.let {
            // True selects the enabled option and false the disabled one; each branch sets all
            // four properties, so neither option keeps a stale look.
            if (param as Boolean) {
                (fragment.binding.enabledOption.card as MaterialCardView).strokeColor =
                    it.getColor(R.color.radio_selected)
                fragment.binding.enabledOption.radioButton.background =
                    kotlin.jvm.internal.k_2.u(it, R.drawable.radio_selected)
                (fragment.binding.disabledOption.card as MaterialCardView).strokeColor =
                    it.getColor(R.color.SDM_Faint_Grey)
                fragment.binding.disabledOption.radioButton.background =
                    kotlin.jvm.internal.k_2.u(it, R.drawable.radio_unselected)
            } else {
                (fragment.binding.disabledOption.card as MaterialCardView).strokeColor =
                    it.getColor(R.color.radio_selected)
                fragment.binding.disabledOption.radioButton.background =
                    kotlin.jvm.internal.k_2.u(it, R.drawable.radio_selected)
                (fragment.binding.enabledOption.card as MaterialCardView).strokeColor =
                    it.getColor(R.color.SDM_Faint_Grey)
                fragment.binding.enabledOption.radioButton.background =
                    kotlin.jvm.internal.k_2.u(it, R.drawable.radio_unselected)
            }
        }
    }
}
