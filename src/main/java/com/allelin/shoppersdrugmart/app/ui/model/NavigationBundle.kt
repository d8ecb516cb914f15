/*
 * Pairs a destination id with an optional Bundle and parcels them id first and bundle second,
 * which is the order the creator reads them.
 */
package com.allelin.shoppersdrugmart.app.ui.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NavigationBundle(val destinationId: Int, val bundle: Bundle? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(destinationId)
        parcel.writeBundle(bundle)
    }

    class NavigationBundleCreator : Parcelable.Creator<NavigationBundle> {
        /**
         * readBundle uses this class's class loader so parcelables inside the bundle can be
         * resolved, and a bundle written as null comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = NavigationBundle(
            destinationId = parcel.readInt(),
            bundle = parcel.readBundle(NavigationBundle::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<NavigationBundle>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationBundle> = NavigationBundleCreator()
    }
}
