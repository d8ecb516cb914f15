/*
 * Models a selectable pickup slot for one date, with optional time slots and selection and
 * priority flags, and parcels it field by field in an order that PickupSlotCreator mirrors
 * exactly. The item type goes first as its enum name. The time slot list uses a 0/1 null marker
 * plus a count ahead of the nested PickupTime entries, and highPriorityHours uses the same marker
 * scheme.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pharmacy.autopay.PickupItemType

@Keep
data class PickupSlot(
    override val pickupItemType: PickupItemType = PickupItemType.SMART_TIME_PICKUP_ITEM,
    val id: String,
    val date: String,
    var timeSlots: List<PickupTime>?,
    var isSelected: Boolean = false,
    var isHighPriority: Boolean = false,
    var highPriorityHours: Int? = 0
) : PickUpItem(pickupItemType) {

    /**
     * day is in neither the constructor nor the parcel, so every instance, including one built by
     * createFromParcel, must have it assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(pickupItemType.name)
            writeString(id)
            writeString(date)
            if (timeSlots == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // timeSlots is a mutable property, so Kotlin cannot smart-cast it after the null
                // check, hence the repeated !!.
                writeInt(timeSlots!!.size)
                timeSlots!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }

            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isHighPriority) 1 else 0)
            if (highPriorityHours == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(highPriorityHours!!)
            }
        }
    }

    class PickupSlotCreator : Parcelable.Creator<PickupSlot> {

        override fun createFromParcel(parcel: Parcel): PickupSlot {
            val pickupItemType = PickupItemType.valueOf(parcel.readString()!!)
            val id = parcel.readString()!!
            val date = parcel.readString()!!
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
            val isSelected = parcel.readInt() != 0
            val isHighPriority = parcel.readInt() != 0
            val highPriorityHoursReadNull = parcel.readInt() == 0
            val highPriorityHours: Int?
            if (!highPriorityHoursReadNull) {
                highPriorityHours = parcel.readInt()
            } else {
                highPriorityHours = null
            }
            // day stays unset here, and because it is declared in the class body, the data class's
            // equals, hashCode and copy ignore it.
            return PickupSlot(pickupItemType, id, date, timeSlots, isSelected, isHighPriority, highPriorityHours)
        }

        override fun newArray(size: Int): Array<PickupSlot?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PickupSlot> = PickupSlotCreator()
    }
}
