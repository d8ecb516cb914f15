/*
 * Represents the favourites PLP variant as a single object with an empty data map, so its parcel
 * holds just one int.
 */
package com.allelin.shoppersdrugmart.analytics.model.snowplow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object FavouritesPLP : PLPAnalyticsData(mapOf()) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class FavouritesPLPCreator : Parcelable.Creator<FavouritesPLP> {
        override fun createFromParcel(source: Parcel): FavouritesPLP {
            // Reads past the int written by writeToParcel, then returns the shared object instead
            // of building a new one.
            source.readInt()
            return FavouritesPLP
        }

        override fun newArray(size: Int): Array<FavouritesPLP?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FavouritesPLP> = FavouritesPLPCreator()
}
