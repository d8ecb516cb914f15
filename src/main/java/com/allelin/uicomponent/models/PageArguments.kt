/*
 * Carries page query settings between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the parcel constructor reads them back in that same order, so the
 * two must change together. Both maps travel as Bundles, with filters stored as string array lists
 * and headers as strings. A null map is written as an empty bundle, so it reads back as an empty
 * map rather than null.
 */
package com.allelin.uicomponent.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PageArguments(
    val orderDate: String = "",
    val timeslot: String = "",
    val offerType: String = "ALL",
    val pageSize: Int = 20,
    val promotionalOnly: Boolean = false,
    val adVariant: String = "",
    val filters: Map<String, List<String>>? = emptyMap(),
    val apiHeaderParameters: Map<String, String>? = emptyMap(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        orderDate = parcel.readStringOrEmpty(),
        timeslot = parcel.readStringOrEmpty(),
        offerType = parcel.readStringOrEmpty(),
        pageSize = parcel.readInt(),
        promotionalOnly = parcel.readByte() != 0.toByte(),
        adVariant = parcel.readStringOrEmpty(),
        filters = parcel.readBundle().toMapFilters(),
        apiHeaderParameters = parcel.readBundle().toMapHeaders()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderDate)
            writeString(timeslot)
            writeString(offerType)
            writeInt(pageSize)
            // The boolean is stored as one byte, 1 or 0, and the parcel constructor treats any
            // nonzero byte as true.
            writeByte(if (promotionalOnly) 1 else 0)
            writeString(adVariant)
            Bundle().apply {
                filters?.forEach { (key, value) ->
                    putStringArrayList(key, ArrayList(value))
                }
            }.also(::writeBundle)

            Bundle().apply {
                apiHeaderParameters?.forEach { (key, value) ->
                    putString(key, value)
                }
            }.also(::writeBundle)
        }
    }

    companion object CREATOR : Parcelable.Creator<PageArguments> {
        override fun createFromParcel(parcel: Parcel) = PageArguments(parcel)

        override fun newArray(size: Int): Array<PageArguments?> = arrayOfNulls(size)
    }
}

/**
 * A field written as null comes back as an empty string.
 */
private fun Parcel.readStringOrEmpty() = readString().orEmpty()

// Non-list values are wrapped into a single-element list of their string form
private fun Bundle?.toMapFilters(): Map<String, List<String>> =
    this?.keySet()?.associateWith {
        (get(it) as? List<*> ?: listOf("${get(it)}")) as List<String>
    }.orEmpty()

/**
 * Each value is cast to String, so a bundle holding any other value type throws ClassCastException
 * here.
 */
private fun Bundle?.toMapHeaders(): Map<String, String> =
    this?.keySet()?.associateWith {
        get(it) as String
    }.orEmpty()
