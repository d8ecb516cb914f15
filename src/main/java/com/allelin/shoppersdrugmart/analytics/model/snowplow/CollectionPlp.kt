/*
 * Carries a collection PLP's analytics values as a string map that can be parcelled. writeToParcel
 * writes the size, then alternating keys and values, and CollectionPlpCreator must read them in
 * exactly that order to rebuild an insertion-ordered map.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
class CollectionPlp(override val data: Map<String, String>) : PLPAnalyticsData(data) {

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

    class CollectionPlpCreator : Parcelable.Creator<CollectionPlp> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): CollectionPlp {
            val size = source.readInt()
            val buffer = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) {
                val key = source.readString()
                val value = source.readString()
                buffer[key] = value
            }

            return CollectionPlp(buffer as Map<String, String>)
        }

        override fun newArray(size: Int): Array<CollectionPlp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionPlp> = CollectionPlpCreator()
    }
}
