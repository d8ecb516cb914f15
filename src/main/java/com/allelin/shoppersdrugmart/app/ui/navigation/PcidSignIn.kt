/*
 * Stateless sign-in target, a singleton that is both NavData and a NavDestination, parcelled as
 * the single int 1.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PcidSignIn : NavData(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PcidSignInCreator : Parcelable.Creator<PcidSignIn> {
        /**
         * Reading consumes that int, and any value returns the singleton itself rather than a new
         * instance.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PcidSignIn
            else -> PcidSignIn
        }

        override fun newArray(size: Int) = arrayOfNulls<PcidSignIn>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PcidSignIn> = PcidSignInCreator()
}
