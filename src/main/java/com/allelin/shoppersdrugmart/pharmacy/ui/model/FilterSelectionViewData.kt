/*
 * Filter choices tagged with a DateFieldType, parcelled by hand: createFromParcel must read the
 * fields in exactly the order writeToParcel writes them, or every later field is read wrongly.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import pharmacy.autopay.DateFieldType

@Keep
data class FilterSelectionViewData(
    val requestCode: DateFieldType,
    val category: Int,
    val isMultiSelected: Boolean,
    val choices: ArrayList<Pair<String, Boolean>>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) = with(parcel) {
        // The enum is kept by name; valueOf on read throws for a name that no longer exists.
        writeString(requestCode.name)
        writeInt(category)
        writeInt(if (isMultiSelected) 1 else 0)
        // The count goes first so the reader knows how many pairs follow, e.g. 3 and then three
        // serialized Pairs.
        writeInt(choices.size)
        choices.forEach {
            writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterSelectionViewData> {
        override fun createFromParcel(parcel: Parcel): FilterSelectionViewData = with(parcel) {
            val requestCode = DateFieldType.valueOf(readString()!!)
            val category = readInt()
            // Any nonzero value reads as true, matching the 1 or 0 written above.
            val isMultiSelected = readInt() != 0
            val choicesSize = readInt()
            // The capacity is preset to the count read; a count of 0 gives an empty list.
            val choices: ArrayList<Pair<String, Boolean>> = ArrayList<Pair<String, Boolean>>(choicesSize).apply {
                for (i in 0 until choicesSize) {
                    add(readSerializable() as Pair<String, Boolean>)
                }
            }
            FilterSelectionViewData(requestCode, category, isMultiSelected, choices)
        }

        override fun newArray(size: Int): Array<FilterSelectionViewData?> {
            return arrayOfNulls(size)
        }
    }
}
