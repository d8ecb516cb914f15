/*
 * Models one pickup time window with start and end hours and a selection flag. It is written to a
 * Parcel as the id, two ints and the flag as 0 or 1, and PickupTimeCreator reads it back in that
 * order.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PickupTime(
    val id: String,
    val startHour: Int,
    val endHour: Int,
    var isSelected: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeInt(startHour)
            writeInt(endHour)
            writeInt(if (isSelected) 1 else 0)
        }
    }

    class PickupTimeCreator : Parcelable.Creator<PickupTime> {

        /**
         * Named arguments are evaluated in the order written, so the reads run id, startHour,
         * endHour, isSelected, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PickupTime {
            return PickupTime(
                id = parcel.readString()!!,
                startHour = parcel.readInt(),
                endHour = parcel.readInt(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PickupTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickupTime> = PickupTimeCreator()
    }
}
