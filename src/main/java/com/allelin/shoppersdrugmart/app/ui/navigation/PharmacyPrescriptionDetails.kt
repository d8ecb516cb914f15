/*
 * Pharmacy target that carries one prescription id and is parcelled as a single string.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PharmacyPrescriptionDetails(val prescriptionId: String) : Pharmacy(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prescriptionId)
    }

    class PharmacyPrescriptionDetailsCreator : Parcelable.Creator<PharmacyPrescriptionDetails> {
        /**
         * Reads back the one string written, and a null here, as from a parcel that held none,
         * throws on !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            PharmacyPrescriptionDetails(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PharmacyPrescriptionDetails>(size)
    }

    companion object {
        /**
         * Static CREATOR that the Parcelable contract looks up for this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyPrescriptionDetails> =
            PharmacyPrescriptionDetailsCreator()
    }
}
