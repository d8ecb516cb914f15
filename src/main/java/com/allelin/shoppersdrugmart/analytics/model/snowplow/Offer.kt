/*
 * Holds an offer PLP's analytics values as a string map that can be parcelled. writeToParcel
 * writes the entry count, then each key followed by its value, and OfferCreator reads the count
 * and loops that many times to rebuild an insertion-ordered map for a new Offer.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
class Offer(override val data: Map<String, String>) : PLPAnalyticsData(data) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(data.size)
            data.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    class OfferCreator : Parcelable.Creator<Offer> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Offer {
            val size = source.readInt()
            val buffer = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) {
                val key = source.readString()
                val value = source.readString()
                // If a key repeats, the later value replaces the earlier one, so the map can end
                // up with fewer entries than the count that was read.
                buffer[key] = value
            }

            return Offer(buffer as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = OfferCreator()
    }
}
