/*
 * Singleton refill target that is both a Pharmacy and a NavDestination, parcelled as a single int
 * 1 with no other data.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PharmacyRefillPrescriptions : Pharmacy(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PharmacyRefillPrescriptionsCreator : Parcelable.Creator<PharmacyRefillPrescriptions> {
        /**
         * Unparcelling reads that int and returns the one shared instance regardless of its value.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PharmacyRefillPrescriptions
            else -> PharmacyRefillPrescriptions
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyRefillPrescriptions>(size)
    }

    /**
     * JvmField makes CREATOR a static field on the object's class, which is where Parcelable
     * lookup expects it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyRefillPrescriptions> =
        PharmacyRefillPrescriptionsCreator()
}
