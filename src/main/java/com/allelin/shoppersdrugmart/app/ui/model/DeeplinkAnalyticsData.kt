/*
 * Passes a string-to-string map through a Parcel. writeToParcel writes the entry count and then
 * each key and value, and the creator reads the count back and rebuilds the map in that same
 * order.
 */
package com.allelin.shoppersdrugmart.app.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
data class DeeplinkAnalyticsData(
    val data: Map<String, String> = mapOf()
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.count())
        data.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    class DeeplinkAnalyticsDataCreator : Parcelable.Creator<DeeplinkAnalyticsData> {
        override fun createFromParcel(parcel: Parcel): DeeplinkAnalyticsData {
            val size = parcel.readInt()
            // The map is presized to the count, and as a LinkedHashMap it keeps entries in the
            // order they were written.
            return LinkedHashMap<String, String>(size)
                .apply {
                    repeat(size) {
                        // The key is read before the value to match the write order, and a null
                        // string here throws on !!.
                        put(parcel.readString()!!, parcel.readString()!!)
                    }
                }
                .let { DeeplinkAnalyticsData(it) }
        }

        override fun newArray(size: Int) = arrayOfNulls<DeeplinkAnalyticsData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkAnalyticsData> = DeeplinkAnalyticsDataCreator()
    }
}
