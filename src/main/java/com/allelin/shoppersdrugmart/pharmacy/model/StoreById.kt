/*
 * A store search case for a store chosen by its numeric id, parcelled as a single int.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreById(
        val storeId: Int
) : VerificationStepTwoStoreSearchData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it when rebuilding this value from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StoreById> {
        override fun createFromParcel(parcel: Parcel): StoreById {
            return StoreById(parcel.readInt())
        }

        override fun newArray(size: Int): Array<StoreById?> {
            return arrayOfNulls(size)
        }
    }
}
