/*
 * Models one pickup date with its day label, priority flags and optional time slots, and writes
 * itself to a Parcel in a fixed field order that PickupDateCreator reads back in the same order.
 * Each nullable field is preceded by an int marker, 0 for null and 1 for present. The slot list
 * also carries its size before each PickupTime is written through that class's own writeToParcel.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PickupDate(
    val date: String,
    var isHighPriority: Boolean = false,
    var highPriorityHours: Int? = 0,
    var day: String,
    val timeSlots: List<PickupTime>?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(date)
            writeInt(if (isHighPriority) 1 else 0)
            // Example: highPriorityHours = 5 writes 1 then 5, while null writes only 0, so the
            // reader must check the marker before reading a value.
            if (highPriorityHours == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(highPriorityHours!!)
            }
            writeString(day)
            if (timeSlots == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(timeSlots.size)
                timeSlots.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    class PickupDateCreator : Parcelable.Creator<PickupDate> {

        override fun createFromParcel(parcel: Parcel): PickupDate {
            val date = parcel.readString()!!
            // Booleans are written as ints
            val isHighPriority = parcel.readInt() != 0
            val highPriorityHours: Int?
            val highPriorityHoursReadNull = parcel.readInt() == 0
            if (!highPriorityHoursReadNull) {
                highPriorityHours = parcel.readInt()
            } else {
                highPriorityHours = null
            }
            val day = parcel.readString()!!
            // Reads the null marker and then the count, and rebuilds each PickupTime in sequence
            // into a list presized to that count.
            val timeSlots = if (parcel.readInt() == 0) {
                null
            } else {
                val timeSlotsSize = parcel.readInt()
                ArrayList<PickupTime>(timeSlotsSize).apply {
                    repeat(timeSlotsSize) {
                        add(PickupTime.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return PickupDate(date, isHighPriority, highPriorityHours, day, timeSlots)
        }

        override fun newArray(size: Int): Array<PickupDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickupDate> = PickupDateCreator()
    }
}
