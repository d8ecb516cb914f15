/*
 * Reacts to checked-state changes for a Chip or an included footer, selected by kind. target is
 * cast to the matching type, so a mismatch throws ClassCastException on the first change.
 */
package app.listeners

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.internal.a_2
import com.google.android.material.internal.b_2
import com.google.android.material.internal.g_2
import com.allelin.shoppersdrugmart.R
import app.ui.binding.IncludedFooterBinding

class CheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // kind 0 forwards a chip's state change; any other kind toggles the expandable section
        when (kind) {
            0 -> {
                val chip: Chip = target as Chip
                // The group step is skipped when chip.m is null; otherwise d() runs only if the
                // call for the new state returns true.
                val groupListener: g_2.a_2<Chip>? = chip.m
                if (groupListener != null) {
                    val checkableGroup: b_2 = (groupListener as a_2).a
                    val dirty: Boolean = if (isChecked) {
                        checkableGroup.a(chip)
                    } else {
                        checkableGroup.e(chip, checkableGroup.e)
                    }
                    if (dirty) {
                        checkableGroup.d()
                    }
                }
                // The chip's own listener, if any, is called after the group step with the same
                // arguments.
                val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = chip.l
                onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
            else -> {
                val binding = target as IncludedFooterBinding
                val title = binding.title
                val view = binding.icChevron
                val drawable: Int
                // Checked hides the chevron view (View.GONE) and puts the down chevron on the
                // title's right; unchecked shows it (View.VISIBLE) with the up chevron.
                if (isChecked) {
                    view.setVisibility(8);
                    drawable = R.drawable.ic_chevron_down
                } else {
                    view.setVisibility(0);
                    drawable = R.drawable.ic_chevron_up
                }
                // The zeros leave the left, top and bottom slots empty, so only the right drawable
                // is set.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
            }
        }
    }
}
