/*
 * A store search case for finding stores by location, which hands its whole parcel format to
 * LatLong.
 */
package com.allelin.shoppersdrugmart.pharmacy.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.app.model.LatLong

@Keep
data class StoreByLatLong(
        val location: LatLong
) : VerificationStepTwoStoreSearchData() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the LatLong's own fields are written, with no wrapper, so reading must go straight
        // through LatLong.CREATOR as createFromParcel does.
        location.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreByLatLong> {
        override fun createFromParcel(parcel: Parcel): StoreByLatLong {
            return StoreByLatLong(LatLong.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<StoreByLatLong?> {
            return arrayOfNulls(size)
        }
    }
}
