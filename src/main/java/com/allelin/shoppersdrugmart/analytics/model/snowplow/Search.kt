/*
 * Parcelable wrapper for a search PLP's analytics values. Its format matches the other map-based
 * variants: an int count followed by alternating key and value strings. SearchCreator reads these
 * back into an insertion-ordered map.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
class Search(override val data: Map<String, String>) : PLPAnalyticsData(data) {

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

    class SearchCreator : Parcelable.Creator<Search> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Search {
            // When the count is 0, the loop does not run and the resulting Search has an empty
            // map.
            val size = source.readInt()
            val buffer = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) {
                val key = source.readString()
                val value = source.readString()
                buffer[key] = value
            }

            return Search(buffer as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Search?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Search> = SearchCreator()
    }
}
