/*
 * Singleton pharmacy contact target under Pharmacy. Unlike some of its siblings it is not a
 * NavDestination, and it parcels only the int 1.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object PharmacyContactUs : Pharmacy(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PharmacyContactUsCreator : Parcelable.Creator<PharmacyContactUs> {
        /**
         * Every value read maps to this one object, so identity survives a parcel round trip.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PharmacyContactUs
            else -> PharmacyContactUs
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyContactUs>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyContactUs> = PharmacyContactUsCreator()
}
