/*
 * Passes a store id, a more-than-one-store flag and a patient id as a Parcelable, written and read
 * in that order.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreDetailsInputData(val storeId: String, val isMoreThanOneStore: Boolean, val patientId: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailsInputData> = StoreDetailsInputDataCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(storeId)
        // The flag goes out as 1 or 0, and the reader turns any nonzero int back into true.
        writeInt(if (isMoreThanOneStore) 1 else 0)
        writeString(patientId)
    }
    class StoreDetailsInputDataCreator : Parcelable.Creator<StoreDetailsInputData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Both strings are asserted non-null, so a null string read from the parcel throws
            // here.
            StoreDetailsInputData(readString()!!, readInt() != 0, readString()!!)
        }
        override fun newArray(size: Int) = arrayOfNulls<StoreDetailsInputData>(size)
    }
}
