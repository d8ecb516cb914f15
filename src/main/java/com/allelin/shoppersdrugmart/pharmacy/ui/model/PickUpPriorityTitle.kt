/*
 * Represents the priority pickup title entry, parcelled as just its type's enum name.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pharmacy.autopay.PickupItemType

@Keep
data class PickUpPriorityTitle(
    override val pickupItemType: PickupItemType = PickupItemType.SMART_TIME_PRIORITY_PICKUP_TITLE
) : PickUpItem(pickupItemType) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickUpPriorityTitle> = PickUpPriorityTitleCreator()
    }

    class PickUpPriorityTitleCreator : Parcelable.Creator<PickUpPriorityTitle> {
        /**
         * Reads the name that writeToParcel wrote; a null string fails at !!, and a name with no
         * matching PickupItemType makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            PickUpPriorityTitle(
                pickupItemType = PickupItemType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<PickUpPriorityTitle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pickupItemType.name)
    }

}
