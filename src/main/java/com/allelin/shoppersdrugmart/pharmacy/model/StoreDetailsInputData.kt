/*
 * Carries a store id, a flag for whether more than one store applies, and a patient id across a
 * Parcel.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreDetailsInputData(
        val storeId: String,
        val isMoreThanOneStore: Boolean,
        val patientId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeId)
        // The flag travels as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (isMoreThanOneStore)  1 else 0)
        parcel.writeString(patientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDetailsInputData> {
        override fun createFromParcel(parcel: Parcel): StoreDetailsInputData {
            return StoreDetailsInputData(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoreDetailsInputData?> {
            return arrayOfNulls(size)
        }
    }
}
