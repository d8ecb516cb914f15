/*
 * Describes a store linked to a cared-for person and parcels it as an int id, an int flag, a
 * nested DRxAddress and a phone string, which CaredPersonStoreCreator restores in that order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DRxCaredPersonStore(
    val storeId: Int,
    val isEligiblePayment: Boolean,
    val address: DRxAddress,
    val phoneNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(storeId)
        // The flag is stored as an int, 1 for true and 0 for false, and the reader maps any
        // nonzero value to true.
        dest.writeInt(if (isEligiblePayment) 1 else 0)
        // The address is written inline, so its six strings sit between the flag and the phone
        // number and are consumed by DRxAddress.CREATOR at that same point.
        address.writeToParcel(dest, flags)
        dest.writeString(phoneNumber)
    }

    class CaredPersonStoreCreator : Parcelable.Creator<DRxCaredPersonStore> {
        override fun createFromParcel(source: Parcel): DRxCaredPersonStore = DRxCaredPersonStore(
            source.readInt(),
            source.readInt() != 0,
            DRxAddress.CREATOR.createFromParcel(source),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<DRxCaredPersonStore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DRxCaredPersonStore> = CaredPersonStoreCreator()
    }
}
