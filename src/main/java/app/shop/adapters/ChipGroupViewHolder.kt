/*
 * Binds a titled group of text buttons. The title goes to iconView and the buttons go to one
 * ChipAdapter. The holder creates that adapter with the given listener and attaches it to
 * labelView once, at construction.
 */
package app.shop.adapters

import app.productlist.model.ComparableItem
import app.productlist.model.TextButtonGroupItem
import app.ui.adapters.ChipAdapter
import app.ui.adapters.ChipListener
import com.allelin.shoppersdrugmart.databinding.ViewHolderChipGroupBinding

class ChipGroupViewHolder(
    val binding: ViewHolderChipGroupBinding,
    listener: ChipListener
) : BaseReviewHolder(binding.root) {

    var onSelect: ((String) -> Unit)? = null
    val adapter = ChipAdapter(listener)

    init {
        binding.labelView.adapter = adapter
    }

    override fun bind(item: ComparableItem) {
        val groupItem = item as? TextButtonGroupItem ?: return
        binding.iconView.text = groupItem.title
        // Items that are not a TextButtonGroupItem return before this line, so the previous list
        // stays in place.
        adapter.submitList(groupItem.items)
    }
}
