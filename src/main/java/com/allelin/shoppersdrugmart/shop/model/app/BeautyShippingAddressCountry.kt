/*
 * Holds a shipping country's ISO code and optional name as a Parcelable; BeautyShippingAddress
 * writes and reads it inline through writeToParcel and CREATOR, so the two strings must stay in
 * isoCode-then-name order.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BeautyShippingAddressCountry(
    val isoCode: String,
    val name: String?
) : Parcelable {

    companion object {
        @Keep
        @JvmField
        @Suppress(names = ["unused"])
        val CREATOR = object : Parcelable.Creator<BeautyShippingAddressCountry> {
            override fun createFromParcel(source: Parcel): BeautyShippingAddressCountry =
                BeautyShippingAddressCountry(
                    isoCode = source.readString()!!,
                    name = source.readString()
                )

            override fun newArray(size: Int): Array<BeautyShippingAddressCountry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(isoCode)
        dest.writeString(name)
    }
}
