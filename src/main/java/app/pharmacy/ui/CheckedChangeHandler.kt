/*
 * Routes a compound button's checked changes to one of two behaviours chosen by the mode integer.
 * Mode 0 treats the target as a PickupInfoBinding and toggles its store-hours list. Any other mode
 * treats the target as an a1_2 fragment and forwards the new state through that fragment's
 * members. The target is cast on every change, so a target of the wrong type for its mode fails
 * with a ClassCastException.
 */
package app.pharmacy.ui

import android.view.View
import android.widget.CompoundButton
import app.ui.binding.PickupInfoBinding
import com.allelin.shoppersdrugmart.R
import com.onetrust.otpublishers.headless.UI.Helper.f_2
import com.onetrust.otpublishers.headless.UI.fragment.a1_2

class CheckedChangeHandler(val target: Any, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: android.widget.CompoundButton?, isChecked: Boolean) {
        // Checked means collapsed: the list is hidden and the chevron points down, while unchecked
        // shows the list with the chevron up.
        when (mode) {
            // store hours toggle: show or hide the hours list and flip the chevron
            0 -> {
                val binding = target as PickupInfoBinding
                val button = binding.storeHoursButton
                val recyclerView = binding.storeHoursRecyclerView
                val icon = if (isChecked) {
                    // The chevron drawable follows the same checked flag.
                    recyclerView.visibility = View.GONE
                    R.drawable.ic_chevron_down
                } else {
                    recyclerView.visibility = View.VISIBLE
                    R.drawable.ic_chevron_up
                }
                // Only the end (right) drawable slot is set; passing zero clears the start, top
                // and bottom slots.
                button.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
            // vendor consent switch
            else -> {
                val fragment = target as a1_2
                fragment.V.updateVendorConsent("iab", fragment.k0, isChecked)
                // Of the four arguments, only the last varies with the checked state: q0 when
                // checked and r0 otherwise.
                f_2.l(
                    if (isChecked) fragment.U else fragment.U,
                    if (isChecked) fragment.X else fragment.X,
                    if (isChecked) fragment.s0 else fragment.s0,
                    if (isChecked) fragment.q0 else fragment.r0
                )
            }
        }
    }
}
