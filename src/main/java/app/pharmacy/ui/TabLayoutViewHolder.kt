/*
 * Sets up the two-tab switch of the refill steps. The constructor picks the tab labels and
 * readyView visibility once from isReadyForReview, and bind attaches the selection listener for
 * tab items. A selection sends Unit without saying which tab was chosen, and unselect and reselect
 * are ignored.
 */
package app.pharmacy.ui

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.allelin.shoppersdrugmart.databinding.RequestRefillTabsBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.view.SDMTabLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class TabLayoutViewHolder(
  private val binding: RequestRefillTabsBinding,
  private val onTabSelected: (Unit) -> Unit,
  isReadyForReview: Boolean
) : BaseRefillViewHolder(binding.root) {

  init {
    val items =
      binding.root.context.resources.run {
        // In review mode the tabs read available and unavailable, and readyView is hidden.
        // Otherwise they read ready and not ready, and readyView shows.
        if (isReadyForReview)
          mutableListOf(
            getString(R.string.pharmacy_select_prescriptions_available),
            getString(R.string.pharmacy_select_prescriptions_unavailable)
          ) else mutableListOf(
          getString(R.string.my_prescriptions_segment_ready_cta),
          getString(R.string.my_prescriptions_segment_not_ready_cta)
        )
      }
    (binding.tabLayout as SDMTabLayout).setTabs(
      items
    )
    binding.readyView.visibility = if (isReadyForReview) View.GONE else View.VISIBLE
  }

  override fun bind(listItemData: RequestRefillSteps) {
    // Only Tab2 and RenewalsTab items set the listener, and other step items leave it untouched.
    if (listItemData is RequestRefillSteps.Tab2 || listItemData is RequestRefillSteps.RenewalsTab) {
      (binding.tabLayout as SDMTabLayout).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected(Unit)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
      })
    }
  }
}
