/*
 * Carries an image URL and its map of HTTP headers between Android components as a Parcelable.
 * writeToParcel writes the URL, then the header count, then each key followed by its value.
 * CREATOR reads them back in exactly that order, so both sides must change together.
 */
package com.allelin.shoppersdrugmart.common.model

import android.os.Parcel
import android.os.Parcelable

data class DrugImageRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(headers.size)
        headers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    // The factory, create, stands in DrugImageRequestFactory.kt.
    companion object Factory {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DrugImageRequest> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DrugImageRequest {
                val url = parcel.readString()!!
                val size = parcel.readInt()
                // LinkedHashMap keeps headers in written order. readString can return null, so the
                // map is typed nullable and cast unchecked when passed to the constructor.
                val headers = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    headers[parcel.readString()] = parcel.readString()
                }
                return DrugImageRequest(url, headers as Map<String, String>)
            }

            override fun newArray(size: Int): Array<DrugImageRequest?> = arrayOfNulls(size)
        }
    }
}
