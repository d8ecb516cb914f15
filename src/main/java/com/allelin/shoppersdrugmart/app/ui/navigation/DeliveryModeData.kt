/*
 * Navigation payload holding a delivery method name and an estimated time. It is parcelled as two
 * strings in field order and has no other state.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DeliveryModeData(val methodName: String, val estimatedTime: String) :
    NavData(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(methodName)
        parcel.writeString(estimatedTime)
    }

    class DeliveryModeDataCreator : Parcelable.Creator<DeliveryModeData> {
        /**
         * Reads the strings in the order writeToParcel wrote them, method name and then estimated
         * time, and a null string throws on !!.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryModeData(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryModeData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryModeData> = DeliveryModeDataCreator()
    }
}
