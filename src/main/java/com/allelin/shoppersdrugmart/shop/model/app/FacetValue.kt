/*
 * Holds one facet value (code, count, name, selection flag, optional image) and moves it through
 * an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must write and read the
 * fields in the same order, because a Parcel stores no field names.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Represents a single product attribute value.
 */

@Keep
data class FacetValue(

    val code: String,

    val count: Int,

    val name: String,

    /**
     * Whether this value is currently selected
     */
    val isSelected: Boolean,

    /**
     * Optional, null when there is no image
     */
    val facetDataImage: FacetDataImage? = null
  ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeString(code)
        out.writeInt(count)
        out.writeString(name)
        // A Parcel has no boolean slot here, so the flag is written as 1 or 0, and reading treats
        // any nonzero int as true.
        out.writeInt(if (isSelected) 1 else 0)
        // A 0/1 presence marker comes before the optional image so the reader knows whether image
        // data follows.
        if (facetDataImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            facetDataImage.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FacetValue> {
        override fun createFromParcel(parcel: Parcel): FacetValue {
            return FacetValue(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
              if(parcel.readInt() != 0)  FacetDataImage.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FacetValue?> {
            return Array(size) { null }
        }
    }
}
