/*
 * A store-search variant that locates a store by a LatLong, parcelled entirely by delegating to
 * LatLong's own writer and creator.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.allelin.shoppersdrugmart.app.model.LatLong

@Keep
data class StoreByLatLong(val location: LatLong) : VerificationStepTwoStoreSearchData() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreByLatLong> = StoreByLatLongCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Writes into this same parcel with no length or tag, so the read side relies on
        // LatLong.CREATOR consuming exactly what this call wrote.
        location.writeToParcel(this, flags)
    }
    class StoreByLatLongCreator : Parcelable.Creator<StoreByLatLong> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StoreByLatLong(LatLong.CREATOR.createFromParcel(this))
        }
        override fun newArray(size: Int) = arrayOfNulls<StoreByLatLong>(size)
    }
}
