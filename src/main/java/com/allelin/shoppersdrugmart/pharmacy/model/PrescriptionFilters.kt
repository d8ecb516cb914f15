/*
 * Holds a date option plus prescriber and store string lists, and writes and reads them across a
 * Parcel in that order; with no arguments it means all dates and empty lists.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.pharmacy.prescription.filter.option.DateOption

@Keep
data class PrescriptionFilters(
        val dateOption: DateOption = DateOption.ALL_DATE,
        val prescribers: List<String> = listOf(),
        val stores: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The date option is written by name and rebuilt with valueOf, so a name with no matching
        // DateOption constant makes reading throw.
        parcel.writeString(dateOption.name)
        parcel.writeStringList(prescribers)
        parcel.writeStringList(stores)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrescriptionFilters> {
        override fun createFromParcel(parcel: Parcel): PrescriptionFilters {
            return PrescriptionFilters(
                DateOption.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PrescriptionFilters?> {
            return arrayOfNulls(size)
        }
    }
}
