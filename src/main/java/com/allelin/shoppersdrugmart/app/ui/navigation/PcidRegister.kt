/*
 * Singleton register target that is both NavData and a NavDestination. writeToParcel stores only
 * the int 1 and carries no state.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PcidRegister : NavData(), Parcelable, NavDestination {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class PcidRegisterCreator : Parcelable.Creator<PcidRegister> {
        /**
         * The int is consumed, and every value maps back to this one instance, so identity
         * comparisons still hold after unparcelling.
         */
        override fun createFromParcel(parcel: Parcel) = when (parcel.readInt()) {
            1 -> PcidRegister
            else -> PcidRegister
        }

        override fun newArray(size: Int) = arrayOfNulls<PcidRegister>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PcidRegister> = PcidRegisterCreator()
}
