/*
 * Carries a request code, a category number, a multi-select flag and a list of filter choices with
 * their selected state across a Parcel. writeToParcel and createFromParcel must keep the same
 * order: enum name, category, flag as 1 or 0, choice count, then each choice.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.pharmacy.prescription.filter.option.RequestCode

@Keep
data class FilterSelectionViewData(
                val requestCode: RequestCode,
                val category: Int,
                val isMultiSelected: Boolean,
                val choices: ArrayList<Pair<String /*filter*/, Boolean /*isSelected*/>>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(requestCode.name)
            writeInt(category)
            writeInt(if (isMultiSelected) 1 else 0)
            // The count goes first so the reader knows how many serialized pairs follow; with two
            // choices it writes 2 then two pairs, and createFromParcel repeats its read twice.
            writeInt(choices.size)
            choices.forEach {
                writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSelectionViewData> {
        override fun createFromParcel(parcel: Parcel): FilterSelectionViewData {
            // The enum travels by name, so valueOf throws if the name matches no RequestCode
            // constant.
            val requestCode  = RequestCode.valueOf(parcel.readString()!!)
            val category = parcel.readInt()
            val isMultiSelection = parcel.readInt() != 0
            val list = arrayListOf<Pair<String, Boolean>>()
            repeat(parcel.readInt()) {
                list.add(parcel.readSerializable() as Pair<String, Boolean>)
            }
            return FilterSelectionViewData(requestCode, category, isMultiSelection, list)
        }

        override fun newArray(size: Int): Array<FilterSelectionViewData?> {
            return arrayOfNulls(size)
        }
    }
}
