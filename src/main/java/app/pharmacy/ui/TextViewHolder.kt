/*
 * Shows a subtitle row in a pharmacy list. A SubTitle's text goes into titleView cast to a
 * TextView, while rootView, also cast to a TextView, serves as the item view.
 */
package app.pharmacy.ui

import android.widget.TextView
import app.ui.binding.RequestRefillTitleBinding
import pharmacy.autopay.PharmacyListItem

class TextViewHolder(
  private val binding: RequestRefillTitleBinding
) : BaseSelectableViewHolder(binding.rootView as TextView) {

  override fun bind(listItemData: PharmacyListItem) {
    if (listItemData is PharmacyListItem.SubTitle) {
      (binding.titleView as TextView).text = listItemData.subTitle
    }
  }
}
