/*
 * Carries a store id and an optional prescription number through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: the int first, then the string.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PrescriptionLookupInfo(
    val storeId: Int,
    val prescriptionNumber: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        // writeString accepts null and readString returns it as null, so an absent prescription
        // number survives the round trip.
        parcel.writeString(prescriptionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrescriptionLookupInfo> {
            override fun createFromParcel(parcel: Parcel): PrescriptionLookupInfo {
                // Argument order matches the write order above; swapping the reads would
                // mis-assign the bytes.
                return PrescriptionLookupInfo(parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PrescriptionLookupInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
