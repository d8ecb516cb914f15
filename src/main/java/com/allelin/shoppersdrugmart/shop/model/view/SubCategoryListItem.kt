/*
 * Category row of the subcategory list, with type fixed to CATEGORY. By default it is visible to
 * the catalog switch, not mass beauty and not a header. It writes itself to a Parcel, and CREATOR
 * reads it back in the same order.
 */
package com.allelin.shoppersdrugmart.shop.model.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubCategoryListItem(
    override val code: String,
    override val isCatalogSwitchVisible: Boolean = true,
    override val isMassBeauty: Boolean = false,
    override val name: String,
    override val isHeader: Boolean = false,
    override val analyticName: String
) : SubCategoryItem() {
  override val type: Int = SubCategoryItem.CATEGORY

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
    val CREATOR: Parcelable.Creator<SubCategoryListItem> =
        object : Parcelable.Creator<SubCategoryListItem> {
          // Arguments are positional, so the read order must match the constructor order. Any
          // nonzero int counts as true, and a null string makes !! throw.
          override fun createFromParcel(parcel: Parcel): SubCategoryListItem {
            return SubCategoryListItem(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
          }

          override fun newArray(size: Int): Array<SubCategoryListItem?> {
            return arrayOfNulls(size)
          }
        }
  }
}
