/*
 * A store-search variant that identifies a store by an integer id and is parcelled as that single
 * int.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class StoreById(val storeId: Int) : VerificationStepTwoStoreSearchData() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreById> = StoreByIdCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(storeId)
    }
    class StoreByIdCreator : Parcelable.Creator<StoreById> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // writeToParcel writes no type tag, so the reader must already know that this variant
            // was written before it uses this creator.
            StoreById(readInt())
        }
        override fun newArray(size: Int) = arrayOfNulls<StoreById>(size)
    }
}
