/*
 * Holds one day's opening and closing times as strings and makes them Parcelable by hand.
 * writeToParcel writes the three strings in declaration order and the nested Creator reads them
 * back in that same order, so the two methods must change together.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class StoreRegularHours (
    val openingHour: String,
    val closingHour: String,
    val dayOfWeek: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreRegularHours> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(openingHour)
        dest.writeString(closingHour)
        dest.writeString(dayOfWeek)
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<StoreRegularHours> {
        /**
         * Each readString result is forced non-null with !!, so a parcel holding a null string in
         * any of the three slots throws instead of producing an object.
         */
        override fun createFromParcel(source: Parcel): StoreRegularHours = StoreRegularHours(
            openingHour = source.readString()!!,
            closingHour = source.readString()!!,
            dayOfWeek = source.readString()!!
        )

        override fun newArray(size: Int): Array<StoreRegularHours?> {
            return arrayOfNulls(size)
        }
    }
}
