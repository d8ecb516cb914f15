/*
 * Toggles a store's hours list from a checkable button: each check change sets the list's
 * visibility and swaps the button's chevron to match.
 */
package app.pharmacy.ui

import android.view.View
import android.widget.CompoundButton
import com.allelin.shoppersdrugmart.R
import app.ui.binding.StoreSelectionBinding

class ChevronToggleListener(
    private val binding: StoreSelectionBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        checked: Boolean
    ) {
        binding.run {
            // Hide the hours list when checked, show it otherwise, and flip the chevron
            val showChevron = if (checked) {
                storeHoursRecyclerView.visibility = View.GONE
                R.drawable.ic_chevron_down
            } else {
                storeHoursRecyclerView.visibility = View.VISIBLE
                R.drawable.ic_chevron_up
            }
            // Only the right compound drawable is set; the zeros leave the left, top and bottom
            // empty.
            storeHoursButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, showChevron, 0)
        }
    }
}
