/*
 * Shows a title row in a pharmacy list. Only a Title item's text is written, into rootLayout cast
 * to a TextView, and other item types are ignored.
 */
package app.pharmacy.ui

import android.widget.TextView
import app.ui.binding.LabelStateBinding
import pharmacy.autopay.PharmacyListItem

class LabelViewHolder(
  private val binding: LabelStateBinding
) : BaseSelectableViewHolder(binding.textView as TextView) {

  override fun bind(listItemData: PharmacyListItem) {
    if (listItemData is PharmacyListItem.Title) {
      (binding.rootLayout as TextView).text = listItemData.title
    }
  }
}
