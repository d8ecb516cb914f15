/*
 * Shows a family member choice card that runs the reload action when its container is tapped. For
 * selection items it writes the title, puts the full name into secondChild and puts the initials
 * into firstChild. Both names are built from the item's first and last names using the view's
 * context.
 */
package app.pharmacy.ui

import app.familymembers.OrderCardReloadAction
import android.widget.TextView
import app.ui.binding.VerificationStepThreeBinding
import app.interop.buildUserFullName
import app.interop.buildUserInitials
import pharmacy.autopay.DRxUserName
import pharmacy.autopay.ListItem

class OrderCardViewHolder(
  private val binding: VerificationStepThreeBinding,
  private val onClick: OrderCardReloadAction
) : BaseButtonViewHolder(binding.container) {

  init {
    binding.container.setOnClickListener { onClick() }
  }

  /**
   * Other list item types leave the card's earlier text in place.
   */
  override fun bind(listItemData: ListItem) {
    if (listItemData is ListItem.FamilyMemberSelectionItem) {
      binding.titleText.text = listItemData.title
      (binding.secondChild as TextView).text = buildUserFullName(
        DRxUserName(
          firstName = listItemData.firstName,
          lastName = listItemData.lastName
        ), itemView.context
      )
      (binding.firstChild as TextView).text = buildUserInitials(
        DRxUserName(
          firstName = listItemData.firstName,
          lastName = listItemData.lastName
        ), itemView.context
      )
    }
  }

  companion object {
    const val kind = 0
  }
}
