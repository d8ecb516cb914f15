/*
 * Models a pickup list entry that holds only an item type and a hold-day count, writing it to a
 * Parcel as the enum's name followed by the int and restoring it in the same order through
 * CREATOR.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pharmacy.autopay.PickupItemType

@Keep
data class PickUpTitle(
    override val pickupItemType: PickupItemType = PickupItemType.SMART_TIME_PICKUP_TITLE,
    val holdDays: Int
) : PickUpItem(pickupItemType) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pickupItemType.name)
            writeInt(holdDays)
        }
    }

    class PickUpTitleCreator : Parcelable.Creator<PickUpTitle> {

        override fun createFromParcel(parcel: Parcel): PickUpTitle {
            // valueOf throws IllegalArgumentException if the stored name matches no PickupItemType
            // constant.
            return PickUpTitle(
                pickupItemType = PickupItemType.valueOf(parcel.readString()!!),
                holdDays = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PickUpTitle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickUpTitle> = PickUpTitleCreator()
    }
}
