/*
 * Wraps a store id as a Pharmacy navigation target that Android can flatten into a Parcel and
 * rebuild through the CREATOR field.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PharmacyStoreDetails constructor(val storeId: String) : Pharmacy(), Parcelable {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyStoreDetails> = StoreDetailsCreator()
    }

    class StoreDetailsCreator: Parcelable.Creator<PharmacyStoreDetails> {
        /**
         * Reads the id back in the same position it was written; the !! throws if that slot holds
         * a null string.
         */
        override fun createFromParcel(source: Parcel) = PharmacyStoreDetails(source.readString()!!)

        override fun newArray(size: Int): Array<PharmacyStoreDetails?> = arrayOfNulls(size)

    }
}
