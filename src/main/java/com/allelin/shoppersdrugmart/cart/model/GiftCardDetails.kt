/*
 * Describes a gift card attached to a cart entry and supports two encodings: Moshi JSON through a
 * generated adapter, and Android Parcel through writeToParcel and GiftCardDetailsCreator. Parcel
 * writes and reads follow the same field order, with isVariable stored as a 1 or 0 int.
 */
package com.allelin.shoppersdrugmart.cart.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GiftCardDetails(val amount: Int,
                           val giftCardId: String,
                           val isVariable: Boolean,
                           val message: String,
                           val recipientName: String,
                           val recipientEmail: String,
                           val senderName: String,
                           val sentOnDate: String,
                           val giftCardShipmentStatus: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardDetails> = GiftCardDetailsCreator()
    }

    /**
     * Every string field is non-null, so no presence flags are written; this order is the contract
     * that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(giftCardId)
        parcel.writeInt(if (isVariable) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(recipientName)
        parcel.writeString(recipientEmail)
        parcel.writeString(senderName)
        parcel.writeString(sentOnDate)
        parcel.writeString(giftCardShipmentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GiftCardDetailsCreator : Parcelable.Creator<GiftCardDetails> {
        override fun createFromParcel(parcel: Parcel): GiftCardDetails {
            // Each !! requires the string to be present; a null string in the Parcel, or a
            // misaligned read, throws NullPointerException here instead of building the object.
            return GiftCardDetails(
                amount = parcel.readInt(),
                giftCardId = parcel.readString()!!,
                isVariable = parcel.readInt() != 0,
                message = parcel.readString()!!,
                recipientName = parcel.readString()!!,
                recipientEmail = parcel.readString()!!,
                senderName = parcel.readString()!!,
                sentOnDate = parcel.readString()!!,
                giftCardShipmentStatus = parcel.readString()!!
            )
        }

        /**
         * Makes a sized array of nulls for the platform to fill when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<GiftCardDetails?> {
            return arrayOfNulls(size)
        }
    }

}
