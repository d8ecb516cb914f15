/*
 * Holds one shipping address as an account list row that can be diffed by id and passed through a
 * Parcel. writeToParcel and ItemCreator.createFromParcel must handle the fields in exactly the
 * same order, with the optional region preceded by a 0/1 presence flag. CREATOR hands the creator
 * to the Android Parcelable lookup.
 */
package com.allelin.shoppersdrugmart.account.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.accountlist.AccountListItem
import kotlinx.parcelize.parcelableCreator

@Keep
data class AccountListShippingInformationItem(
    val id: String,
    val firstName: String,
    val lastName: String,
    val line1: String,
    val line2: String,
    val town: String,
    val region: Region?,
    val postalCode: String,
    val phone: String?,
    private val type: Int = 1
) : AccountListItem, Parcelable {

    /**
     * The view type comes from the constructor's type argument, which defaults to 1.
     */
    override fun getViewType(): Int = type

    /**
     * Rows are the same item only when the other row is also this class with an equal id. Any
     * other type gives null here, and since id is non-null the result is false.
     */
    override fun isItemTheSame(other: AccountListItem): Boolean =
        id == (other as? AccountListShippingInformationItem)?.id

    /**
     * Data class equality compares every constructor field, including the private type.
     */
    override fun areContentsTheSame(other: AccountListItem): Boolean = this == other

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(town)
        // Presence flag written before the optional region
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        }
        parcel.writeString(postalCode)
        parcel.writeString(phone)
        // type is written last, so createFromParcel reads it with its final readInt.
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ItemCreator : Parcelable.Creator<AccountListShippingInformationItem> {
        /**
         * Reads in the same order writeToParcel writes. Each !! throws if a non-null field reads
         * back as null. The region flag decides whether the Region creator consumes the next
         * bytes: for example, 0 means region is null and postalCode is read next.
         */
        override fun createFromParcel(parcel: Parcel): AccountListShippingInformationItem =
            AccountListShippingInformationItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { if (it == 0) null else parcelableCreator<Region>().createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<AccountListShippingInformationItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListShippingInformationItem> =
            ItemCreator()
    }
}
