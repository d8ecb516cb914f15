/*
 * Holds an address with a required first line and five optional parts. It flattens the address to
 * an Android Parcel as six strings and rebuilds it through CREATOR by reading them back in the
 * same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DRxAddress(
    val line1: String,
    val line2: String?,
    val province: String?,
    val postalCode: String?,
    val city: String?,
    val streetAddress: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format: createFromParcel reads the six strings by position, so
     * any reordering or added field must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(province)
        dest.writeString(postalCode)
        dest.writeString(city)
        dest.writeString(streetAddress)
    }

    class AddressCreator : Parcelable.Creator<DRxAddress> {
        override fun createFromParcel(source: Parcel): DRxAddress {
            // Only line1 is asserted non-null, so a null in the first slot throws a
            // NullPointerException, while the other five slots simply come back null.
            return DRxAddress(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )
        }
        override fun newArray(size: Int): Array<DRxAddress?>      = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel unmarshalling looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DRxAddress> = AddressCreator()
    }
}
