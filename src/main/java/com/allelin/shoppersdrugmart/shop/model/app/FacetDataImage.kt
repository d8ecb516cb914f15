/*
 * Wraps a single optional image URL as a Parcelable, writing the nullable string and reading it
 * back unchanged, null included.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FacetDataImage(
    val url: String?
) : Parcelable {

    companion object {
        @Keep
        @JvmField
        @Suppress(names = ["unused"])
        val CREATOR = object : Parcelable.Creator<FacetDataImage> {
            override fun createFromParcel(source: Parcel): FacetDataImage =
                FacetDataImage(
                    url = source.readString()
                )

            override fun newArray(size: Int): Array<FacetDataImage?> = arrayOfNulls(size)
        }
    }

    /**
     * describeContents returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
