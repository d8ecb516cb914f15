/*
 * Bundles a date option and lists of prescriber and store strings into a Parcelable, with ALL_DATE
 * and two empty lists as defaults. The writer and the nested creator share one order: enum name,
 * prescribers, stores.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pharmacy.autopay.PrescriptionDateFilter

@Keep
data class PrescriptionFilters(
    val dateOption: PrescriptionDateFilter = PrescriptionDateFilter.ALL_DATE,
    val prescribers: List<String> = listOf(),
    val stores: List<String> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrescriptionFilters> = PrescriptionFiltersCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Stores the enum by name rather than by ordinal, so the read side resolves it with
        // valueOf.
        writeString(dateOption.name)
        writeStringList(prescribers)
        writeStringList(stores)
    }
    class PrescriptionFiltersCreator : Parcelable.Creator<PrescriptionFilters> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PrescriptionFilters(
                PrescriptionDateFilter.valueOf(readString()!!),
                createStringArrayList()!!,
                createStringArrayList()!!
            )
        }
        override fun newArray(size: Int) = arrayOfNulls<PrescriptionFilters>(size)
    }
}
