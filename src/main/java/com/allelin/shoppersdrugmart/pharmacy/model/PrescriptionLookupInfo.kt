/*
 * Carries a store id and an optional prescription number across a Parcel, with the store id first.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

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
        // writeString accepts null and readString returns it, so a missing prescription number
        // survives the round trip and needs no null check on read.
        parcel.writeString(prescriptionNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionLookupInfo> {
        override fun createFromParcel(parcel: Parcel): PrescriptionLookupInfo {
            return PrescriptionLookupInfo(
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrescriptionLookupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
