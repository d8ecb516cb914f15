/*
 * Singleton pharmacy menu target extending Pharmacy, parcelled as the lone int 1 because it has no
 * state.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object PharmacyMenu : Pharmacy(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PharmacyMenuCreator : Parcelable.Creator<PharmacyMenu> {
        /**
         * The int is read so the parcel position moves past what was written, and each branch
         * returns the singleton.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PharmacyMenu
            else -> PharmacyMenu
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyMenu>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyMenu> = PharmacyMenuCreator()
}
