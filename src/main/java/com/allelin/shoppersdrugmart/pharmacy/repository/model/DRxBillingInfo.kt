/*
 * Carries a billing name and address plus a Region, and writes them to a Parcel as six strings
 * followed by the Region's own parcel data. BillingInfoCreator rebuilds the object by reading that
 * same sequence, so writeToParcel and createFromParcel must change together.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.account.model.Region
import kotlinx.parcelize.parcelableCreator

@Keep
data class DRxBillingInfo(
    val firstName: String,
    val lastName: String,
    val address: String,
    val apartment: String,
    val postalCode: String,
    val city: String,
    val province: Region
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(address)
        dest.writeString(apartment)
        dest.writeString(postalCode)
        dest.writeString(city)
        // Region writes itself inline with no type header or null marker, which is why the reader
        // calls Region's creator directly rather than a generic readParcelable.
        province.writeToParcel(dest, flags)
    }

    class BillingInfoCreator : Parcelable.Creator<DRxBillingInfo> {
        /**
         * Every string is asserted non-null to match the non-null properties, so a null or missing
         * slot fails with a NullPointerException instead of yielding a partial object.
         */
        override fun createFromParcel(source: Parcel): DRxBillingInfo =
            DRxBillingInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                parcelableCreator<Region>().createFromParcel(source)
            )

        override fun newArray(size: Int): Array<DRxBillingInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DRxBillingInfo> = BillingInfoCreator()
    }
}
