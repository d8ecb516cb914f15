/*
 * Provides a single shared NavData value that can be parcelled, with the creator returning the
 * same object instead of a copy.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object Splash: NavData(), Parcelable {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written int is read back and thrown away in createFromParcel, keeping the parcel
        // position aligned.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Splash> = SplashCreator()

    class SplashCreator : Parcelable.Creator<Splash> {
        override fun createFromParcel(source: Parcel): Splash  {
            source.readInt()
        return Splash
        }

        override fun newArray(size: Int): Array<Splash?> = arrayOfNulls(size)

    }
}
