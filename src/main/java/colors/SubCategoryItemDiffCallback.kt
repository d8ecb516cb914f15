/*
 * DiffUtil callback for subcategory items that hands both checks to the old item's areItemsTheSame
 * and areContentsTheSame methods, with the new item as argument.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

class SubCategoryItemDiffCallback : DiffUtil.ItemCallback<SubCategoryItem>() {
    override fun areContentsTheSame(
        oldItem: SubCategoryItem,
        newItem: SubCategoryItem,
    ): Boolean = oldItem.areContentsTheSame(newItem)

    override fun areItemsTheSame(
        oldItem: SubCategoryItem,
        newItem: SubCategoryItem,
    ): Boolean = oldItem.areItemsTheSame(newItem)
}
