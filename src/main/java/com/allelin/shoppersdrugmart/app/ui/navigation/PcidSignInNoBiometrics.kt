/*
 * Singleton sign-in variant that is both NavData and a NavDestination. It holds no fields, so
 * writeToParcel emits just the int 1.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PcidSignInNoBiometrics : NavData(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PcidSignInNoBiometricsCreator : Parcelable.Creator<PcidSignInNoBiometrics> {
        /**
         * Whatever int comes back, 1 or otherwise, createFromParcel returns this object, so
         * unparcelling never produces a second instance.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PcidSignInNoBiometrics
            else -> PcidSignInNoBiometrics
        }

        override fun newArray(size: Int) = arrayOfNulls<PcidSignInNoBiometrics>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PcidSignInNoBiometrics> = PcidSignInNoBiometricsCreator()
}
