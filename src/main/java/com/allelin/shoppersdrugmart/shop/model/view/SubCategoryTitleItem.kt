/*
 * Title row of the subcategory list, with type fixed to TITLE and isHeader true by default. Unlike
 * a category row, it takes the catalog and mass-beauty flags with no defaults. Its Parcel layout
 * matches SubCategoryListItem, field for field.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubCategoryTitleItem(
    override val code: String,
    override val isCatalogSwitchVisible: Boolean,
    override val isMassBeauty: Boolean,
    override val name: String,
    override val isHeader: Boolean = true,
    override val analyticName: String
) : SubCategoryItem() {
  override val type: Int = SubCategoryItem.TITLE

  override fun describeContents() = 0

  /**
   * Booleans are written as 1 or 0, in the order createFromParcel expects.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(code)
      writeInt(if (isCatalogSwitchVisible) 1 else 0)
      writeInt(if (isMassBeauty) 1 else 0)
      writeString(name)
      writeInt(if (isHeader) 1 else 0)
      writeString(analyticName)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SubCategoryTitleItem> =
        object : Parcelable.Creator<SubCategoryTitleItem> {
          // Arguments are positional, so the read order must match the constructor order. Any
          // nonzero int counts as true, and a null string makes !! throw.
          override fun createFromParcel(parcel: Parcel): SubCategoryTitleItem {
            return SubCategoryTitleItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
          }

          override fun newArray(size: Int): Array<SubCategoryTitleItem?> {
            return arrayOfNulls(size)
          }
        }
  }
}
