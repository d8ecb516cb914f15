/*
 * Holds one bookable service entry (code, name, English and French URLs, an Int icon value and a
 * province code) and implements Parcelable by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BookApptServiceItem(
    val servicedItemCode: ServiceItemCode,
    val serviceName: String,
    val urlEn: String,
    val urlFr: String,
    val serviceItemIcon: Int,
    val provinceCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // The enum is stored by its name, so valueOf on the reading side throws if no constant has
        // that name.
        parcel.writeString(servicedItemCode.name)
        parcel.writeString(serviceName)
        parcel.writeString(urlEn)
        parcel.writeString(urlFr)
        parcel.writeInt(serviceItemIcon)
        parcel.writeString(provinceCode)
    }

    companion object CREATOR : Parcelable.Creator<BookApptServiceItem> {
        override fun createFromParcel(parcel: Parcel) =
            BookApptServiceItem(
                ServiceItemCode.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<BookApptServiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
