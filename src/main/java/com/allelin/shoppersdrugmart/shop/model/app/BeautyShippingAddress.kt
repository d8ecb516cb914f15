/*
 * Carries a shipping address, with a nested country and a Region, as a Parcelable so it can pass
 * between Android components, and formats it as one line for display. writeToParcel writes the
 * fields in a fixed order and hands country and region to their own writers, and CREATOR must read
 * them back in exactly that order, since moving a field on either side shifts every field after
 * it.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.interop.regionDisplayName
import com.allelin.shoppersdrugmart.account.model.Region

@Keep
data class BeautyShippingAddress(
    val id: String,
    val firstName: String,
    val lastName: String,
    val line1: String,
    val line2: String?,
    val phone: String?,
    val postalCode: String,
    val country: BeautyShippingAddressCountry,
    val town: String,
    val region: Region
) : Parcelable {

    companion object {
        @Keep
        @JvmField
        @Suppress(names = ["unused"])
        val CREATOR = object : Parcelable.Creator<BeautyShippingAddress> {
            // The fields read with !! throw if the parcel holds null for them; only line2 and
            // phone may come back null.
            override fun createFromParcel(source: Parcel): BeautyShippingAddress =
                BeautyShippingAddress(
                    id = source.readString()!!,
                    firstName = source.readString()!!,
                    lastName = source.readString()!!,
                    line1 = source.readString()!!,
                    line2 = source.readString(),
                    phone = source.readString(),
                    postalCode = source.readString()!!,
                    country = BeautyShippingAddressCountry.CREATOR.createFromParcel(source),
                    town = source.readString()!!,
                    region = kotlinx.parcelize.parcelableCreator<Region>().createFromParcel(source)
                )

            override fun newArray(size: Int): Array<BeautyShippingAddress?> =
                arrayOfNulls(size)
        }
    }

    /** The address on one line: street, town, province and postal code. */
    fun formatAddress(): String =
        listOfNotNull(line1, line2?.takeIf { it.isNotBlank() }, town, regionDisplayName(region), postalCode).joinToString(", ")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(phone)
        dest.writeString(postalCode)
        // Country writes its two strings inline here, and the creator reads them back with
        // BeautyShippingAddressCountry.CREATOR at the same position.
        country.writeToParcel(dest, flags)
        dest.writeString(town)
        // Region is read back through kotlinx.parcelize's parcelableCreator, so Region must be a
        // type that parcelableCreator can resolve.
        region.writeToParcel(dest, flags)
    }
}
