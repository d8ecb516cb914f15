package app.shop.adapters

import app.di5.EventRelay
import app.ui.binding.SubcategoryHolderBinding
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

class SubCategoryViewHolder(
  private val binding: SubcategoryHolderBinding,
  itemClickSubject: EventRelay
) : SubCategoryHolder(binding.root, itemClickSubject) {

  override fun setSubCategory(subCategory: SubCategoryItem) {
    // The item is kept on the base holder, and only its name is displayed here.
    this.subCategory = subCategory
    binding.secondChild.text = subCategory.name
  }
}
