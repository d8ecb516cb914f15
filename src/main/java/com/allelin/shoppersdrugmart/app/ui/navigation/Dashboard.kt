/*
 * Singleton dashboard target that serves as both NavData and a NavDestination. It parcels only the
 * int 1, and its creator hands back this same object.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object Dashboard : NavData(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class DashboardCreator : Parcelable.Creator<Dashboard> {
        /**
         * Any int read, whether 1 or not, yields the singleton.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> Dashboard
            else -> Dashboard
        }

        override fun newArray(size: Int) = arrayOfNulls<Dashboard>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Dashboard> = DashboardCreator()
}
