/*
 * Holds an empty-state row with no item data, so bind does nothing. A tap on its discountText view
 * sends Unit to the callback.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsEmptyStateBinding
import com.google.android.material.button.MaterialButton
import pharmacy.autopay.FamilyMemberItem

class ButtonViewHolder(
  binding: ListItemFamilyMemberAccountsEmptyStateBinding,
  private val onClick: (Unit) -> Unit
) : BaseBannerViewHolder(binding.root) {

  /**
   * The cast throws if the layout's discountText view is not a MaterialButton.
   */
  init {
    (binding.discountText as MaterialButton).setOnClickListener {
      onClick(Unit)
    }
  }

  override fun bind(listItemData: FamilyMemberItem) {
    // No ops
  }

  companion object {
    const val kind = 0
  }
}
