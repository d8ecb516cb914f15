/*
 * Singleton prescription history target that is both a Pharmacy and a NavDestination. It keeps no
 * state, so parcelling writes only the int 1.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PharmacyPrescriptionHistory : Pharmacy(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PharmacyPrescriptionHistoryCreator : Parcelable.Creator<PharmacyPrescriptionHistory> {
        /**
         * Both branches return this object, so the int never changes the outcome, but reading it
         * still advances the parcel past what was written.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PharmacyPrescriptionHistory
            else -> PharmacyPrescriptionHistory
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyPrescriptionHistory>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyPrescriptionHistory> =
        PharmacyPrescriptionHistoryCreator()
}
