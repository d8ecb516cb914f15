/*
 * Lets DiffUtil compare BeautyVariantOption rows by handing both checks to the old item's own
 * areItemsTheSame and areContentsTheSame methods, with the new item as argument.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption

class BeautyVariantOptionDiffCallback : DiffUtil.ItemCallback<BeautyVariantOption>() {
    /**
     * DiffUtil calls this only for pairs that areItemsTheSame has already matched.
     */
    override fun areContentsTheSame(
        oldItem: BeautyVariantOption,
        newItem: BeautyVariantOption,
    ): Boolean = oldItem.areContentsTheSame(newItem)

    override fun areItemsTheSame(
        oldItem: BeautyVariantOption,
        newItem: BeautyVariantOption,
    ): Boolean = oldItem.areItemsTheSame(newItem)
}
