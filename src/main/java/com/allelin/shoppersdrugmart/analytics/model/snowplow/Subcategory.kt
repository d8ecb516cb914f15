/*
 * Parcelable wrapper for a subcategory PLP's analytics values, stored as a string map.
 * writeToParcel writes the count and then each key and value, and SubcategoryCreator reads the
 * same sequence back, so a change to either side has to be made on the other as well.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.LinkedHashMap

@Keep
class Subcategory(override val data: Map<String, String>) : PLPAnalyticsData(data) {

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

    class SubcategoryCreator : Parcelable.Creator<Subcategory> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(source: Parcel): Subcategory {
            val size = source.readInt()
            val buffer = LinkedHashMap<String?, String?>(size)

            for (i in 0 until size) {
                val key = source.readString()
                val value = source.readString()
                buffer[key] = value
            }

            return Subcategory(buffer as Map<String, String>)
        }

        /**
         * Returns an array of the requested size with every slot null, which Parcel uses when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<Subcategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subcategory> = SubcategoryCreator()
    }
}
