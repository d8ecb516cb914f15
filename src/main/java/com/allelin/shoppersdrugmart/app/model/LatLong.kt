/*
 * Lets a latitude/longitude pair travel through an Android Parcel as two doubles, latitude first
 * and then longitude. The CREATOR field is what the platform looks up to rebuild the object.
 */
package com.allelin.shoppersdrugmart.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LatLong(
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    class ParcelCreator : Parcelable.Creator<LatLong> {
        /**
         * Kotlin evaluates arguments left to right, so the first read is latitude, matching the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel): LatLong = LatLong(parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int): Array<LatLong?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLong> = ParcelCreator()
    }
}
