package app.shop.adapters

import app.di5.EventRelay
import app.ui.binding.SubCategoryHeaderBinding
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

/**
 * Sub category view holder
 */
class SubCategoryHeaderViewHolder(
    val binding: SubCategoryHeaderBinding,
    itemClickSubject: EventRelay<SubCategoryItem>
) : SubCategoryHolder(binding.root, itemClickSubject) {

    override fun setSubCategory(subCategory: SubCategoryItem) {
        // Keeps the inherited item in step with the shown name on every rebind.
        this.subCategory = subCategory
        binding.nameView.text = subCategory.name
    }
}
