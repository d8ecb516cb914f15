/*
 * Binds an all-brands header row by setting its title text. An item of any other ListItem type
 * leaves the view unchanged, so a recycled row keeps its earlier text.
 */
package app.shop.adapters

import android.view.View
import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.ListItem
import com.allelin.shoppersdrugmart.databinding.ViewHolderAllBrandsHeaderBinding

class SectionTitleViewHolder(val view: View) : GenericItemHolder(view) {

  private val binding = ViewHolderAllBrandsHeaderBinding.bind(view)

  override fun <T : ListItem> bindItem(item: T, itemPos: String?) {

    when (item) {
      is AllBrandHeaderItem -> binding.item.text = item.title
    }
  }
}
