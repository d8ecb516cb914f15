/*
 * Provides a single shared Pharmacy target that also serves as a NavDestination and survives
 * parcelling, with the creator returning the same object rather than a copy.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.deeplink.NavDestination

@Keep
object PharmacyVerification : Pharmacy(), Parcelable, NavDestination {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this one int back and ignores it, so writer and reader must stay
        // paired to keep the parcel position aligned.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyVerification> = VerificationCreator()


    class VerificationCreator : Parcelable.Creator<PharmacyVerification> {
        override fun createFromParcel(source: Parcel): PharmacyVerification  {
            source.readInt()
        return PharmacyVerification
        }

        override fun newArray(size: Int): Array<PharmacyVerification?> = arrayOfNulls(size)

    }
}
