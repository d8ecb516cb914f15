/*
 * Sets the title text from an InfoItem.Title; any other InfoItem leaves the view unchanged.
 */
package app.pharmacy.ui

import app.ui.binding.TitledLayoutBinding
import pharmacy.autopay.InfoItem

class TitleViewHolder(val binding: TitledLayoutBinding) :
    BaseItemViewHolder(binding.rootLayout) {

    override fun bind(item: InfoItem) {
        if (item is InfoItem.Title) {
            binding.titleText.setText(item.title)
        }
    }
}
