/*
 * Holds one accelerator, a type plus an optional whole-number value, read from JSON and able to be
 * written to an Android Parcel. The value property turns a missing value into 0. _value keeps null
 * apart from 0, so a Parcel round trip restores it exactly.
 */
package com.allelin.shoppersdrugmart.app.network.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.offers.models.PcfAccelerator as Accelerator

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PcoPcfAccelerator(
    @Json(name = "type") val _type: Accelerator.Type,
    @Json(name = "value") val _value: Int?,
) : Accelerator, Parcelable {
    override val type get() = _type
    override val value get() = _value ?: 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<PcoPcfAccelerator> {
                // Reads in the order writeToParcel writes: the type name, then the presence flag,
                // then the value only when the flag is non-zero; readString()!! throws if no name
                // was written.
                override fun createFromParcel(parcel: Parcel) =
                    PcoPcfAccelerator(
                        Accelerator.Type.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<PcoPcfAccelerator?>(
                        size,
                    )
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.apply {
            writeString(_type.name)
            // A leading 0 or 1 marks whether the value follows
            if (_value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(_value)
            }
        }
    }
}
