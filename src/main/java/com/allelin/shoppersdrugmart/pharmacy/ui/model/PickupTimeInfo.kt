/*
 * Holds a pickup window as a start hour and an end hour, and flattens it into an Android Parcel
 * that the nested creator reads back field by field.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PickupTimeInfo(val startHour: Int, val endHour: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupTimeInfo> = PickupTimeInfoCreator()
    }

    override fun describeContents() = 0
    /**
     * Field order here must match createFromParcel: start hour first, then end hour.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(startHour)
        writeInt(endHour)
    }
    class PickupTimeInfoCreator : Parcelable.Creator<PickupTimeInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PickupTimeInfo(readInt(), readInt())
        }
        override fun newArray(size: Int) = arrayOfNulls<PickupTimeInfo>(size)
    }
}
