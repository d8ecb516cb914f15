/*
 * Binds a subcategory card by storing the item in subCategory and showing its name in the card's
 * second child. The cast throws if that child is not a TextView.
 */
package app.shop.adapters

import android.widget.TextView
import app.di5.EventRelay
import app.ui.binding.SubcategoryHolderBinding
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryItem

class SubCategoryViewHolder(
  private val binding: SubcategoryHolderBinding,
  itemClickSubject: EventRelay<SubCategoryItem>
) : SubCategoryHolder(binding.root as MaterialCardView, itemClickSubject) {

  override fun setSubCategory(subCategory: SubCategoryItem) {
    this.subCategory = subCategory
    (binding.secondChild as TextView).text = subCategory.name
  }
}
