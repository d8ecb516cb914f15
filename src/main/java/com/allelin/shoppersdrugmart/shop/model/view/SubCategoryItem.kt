/*
 * Parcelable base for subcategory rows, each tagged TITLE or CATEGORY. Two rows are the same item
 * when their codes match, and unchanged only when equals holds.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class SubCategoryItem: Parcelable {
  companion object {
    const val TITLE = 0
    const val CATEGORY = 1
  }
  abstract val type: Int
  abstract val code: String

  abstract val isCatalogSwitchVisible: Boolean
  abstract val isMassBeauty: Boolean
  abstract val name: String
  abstract val isHeader: Boolean
  abstract val analyticName: String

  fun areItemsTheSame(newItem: SubCategoryItem) =
      newItem.code == code

  fun areContentsTheSame(newItem: SubCategoryItem) =
      newItem == this
}
