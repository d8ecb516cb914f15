/*
 * Shows the account chooser row of a history list. A click anywhere on the component sends Unit to
 * the relay, and binding fills the chooser only for account-selector items.
 */
package app.pharmacy.ui

import app.familymembers.DriveRelayRef
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.accountchoosercomponent.AccountChooserComponent
import pharmacy.autopay.HistoryListItem
import pharmacy.autopay.PrescriptionsHistoryAccountSelector

class AccountChooserViewHolder(
  private val chooser: AccountChooserComponent,
  private val onClick: DriveRelayRef
) : BaseStatefulViewHolder(chooser) {

  init {
    // Set once in init, so a recycled holder keeps this one listener across all later binds.
    chooser.setOnClickListener {
      onClick(Unit)
    }
  }

  override fun bind(listItemData: HistoryListItem) {
    // Other item types leave the chooser showing whatever it last displayed.
    if (listItemData is PrescriptionsHistoryAccountSelector) {
      chooser.bindChooser(listItemData.data)
    }
  }

  companion object {
    const val kind = 0
  }
}
