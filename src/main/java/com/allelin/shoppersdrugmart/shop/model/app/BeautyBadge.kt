/*
 * Holds a badge's name and optional uid and passes it between Android components as a Parcelable;
 * writeToParcel writes name then uid, and CREATOR reads them back in that same order.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BeautyBadge(
    val name: String,
    val uid: String?
) : Parcelable {

    companion object {
        @Keep
        @JvmField
        @Suppress(names = ["unused"])
        val CREATOR = object : Parcelable.Creator<BeautyBadge> {
            override fun createFromParcel(source: Parcel): BeautyBadge =
                BeautyBadge(
                    name = source.readString()!!,
                    uid = source.readString()
                )

            override fun newArray(size: Int): Array<BeautyBadge?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uid)
    }
}
