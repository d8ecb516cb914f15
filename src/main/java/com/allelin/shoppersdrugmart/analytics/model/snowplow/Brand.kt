/*
 * Wraps a string-to-string map of analytics values as a parcelable PLPAnalyticsData variant.
 * writeToParcel writes the entry count, then each key and value string in turn, and BrandCreator
 * reads them back in that order; a two-entry map, for example, becomes the int 2 followed by four
 * strings.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
class Brand(override val data: Map<String, String>) : PLPAnalyticsData(data) {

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

    class BrandCreator : Parcelable.Creator<Brand> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Brand {
            val size = source.readInt()
            // Sized by the count read first; LinkedHashMap keeps the entries in the order they
            // were written.
            val buffer = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) {
                val key = source.readString()
                val value = source.readString()
                buffer[key] = value
            }

            return Brand(buffer as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = BrandCreator()
    }
}
