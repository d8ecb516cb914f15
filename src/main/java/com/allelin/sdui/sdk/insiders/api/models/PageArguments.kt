/*
 * Carries a page's request arguments as a Parcelable. writeToParcel writes the scalar fields and
 * then the filters as a Bundle of string array lists, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.allelin.sdui.sdk.insiders.api.models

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
    val filters: Map<String, List<String>>? = mapOf()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * means changing both. A null string reads back as "", which makes offerType "" rather than
     * "ALL" in that case.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        with(parcel.readBundle()!!) {
            val filters = mutableMapOf<String, List<String>>()
            keySet().forEach { key ->
                val filter = get(key)
                if (filter is ArrayList<*> || filter is List<*>) {
                    filters[key] = (filter as MutableList<String>)
                } else {
                    // Single values are wrapped into a one-element list
                    filters[key] = ArrayList<String>().apply {
                        add(filter.toString())
                    }
                }

            }
            filters
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderDate)
        parcel.writeString(timeslot)
        parcel.writeString(offerType)
        parcel.writeInt(pageSize)
        parcel.writeByte(if (promotionalOnly) 1 else 0)
        // A Bundle is always written, even an empty one when filters is null, because the reading
        // side dereferences readBundle with !!. Null filters therefore come back as an empty map.
        parcel.writeBundle(Bundle().apply {
            filters?.forEach { (key, value) ->
                putStringArrayList(key, ArrayList(value))
            }
        })
    }

    companion object CREATOR : Parcelable.Creator<PageArguments> {
        override fun createFromParcel(parcel: Parcel): PageArguments {
            return PageArguments(parcel)
        }

        override fun newArray(size: Int): Array<PageArguments?> {
            return arrayOfNulls(size)
        }
    }
}
