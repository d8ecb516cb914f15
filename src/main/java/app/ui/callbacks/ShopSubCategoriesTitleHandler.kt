/*
 * Passes each received title string unchanged to the fragment's setActionBarTitle on every call.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment

class ShopSubCategoriesTitleHandler (
  private val fragment: ShopSubCategoriesFragment
) : (String) -> Unit {
  override fun invoke(title: String) {
    fragment.setActionBarTitle(title)
  }
}
