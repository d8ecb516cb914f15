/*
 * Carries one sort option (a code, a display name and a selected flag) across Android Parcels.
 * writeToParcel writes both strings and then the flag as an int, and SortCreator reads them back
 * in that same order.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Sort(val code: String, val name: String, val isSelected: Boolean) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = SortCreator()
    }

    class SortCreator : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            // Reads must follow the write order exactly; a null string throws here, and any
            // nonzero int counts as selected.
            return Sort(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }
}
