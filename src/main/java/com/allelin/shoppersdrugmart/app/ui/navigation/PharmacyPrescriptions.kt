/*
 * Singleton prescriptions target under Pharmacy with no fields. writeToParcel writes the int 1 and
 * nothing else.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object PharmacyPrescriptions : Pharmacy(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PharmacyPrescriptionsCreator : Parcelable.Creator<PharmacyPrescriptions> {
        /**
         * Consumes that int and returns this instance for any value, so an unexpected marker still
         * resolves to the same object.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PharmacyPrescriptions
            else -> PharmacyPrescriptions
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyPrescriptions>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyPrescriptions> = PharmacyPrescriptionsCreator()
}
