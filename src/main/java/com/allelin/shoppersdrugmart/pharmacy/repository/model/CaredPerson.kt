/*
 * Makes the cared-person record transferable through Android Parcels with hand-written
 * serialization. writeToParcel emits every field in a fixed sequence, and CaredPersonCreator,
 * exposed as CREATOR, reads them back in exactly that sequence to rebuild the object. Booleans
 * travel as ints, enums as name strings, and the nullable store as a presence flag plus its own
 * data, so adding or reordering a field must change both sides together.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import pharmacy.model.CareMemberStatus
import pharmacy.model.CaredPersonType

@Keep
data class CaredPerson(
    val careMemberId: String,
    val firstName: String,
    val lastName: String,
    val status: CareMemberStatus,
    val globalAutoFill: Boolean,
    val receiveEmailPickupNotification: Boolean,
    val receiveEmailFillNotification: Boolean,
    val receiveSmsPickupNotification: String,
    val receiveSmsFillNotification: String,
    val detailedNotification: Boolean,
    val storeId: Int,
    val storeData: DRxCaredPersonStore?,
    val paymentEnabled: Boolean,
    val caredPersonType: CaredPersonType,
    val isRenewalInProgressBySms: Boolean = false,
    val isRenewalInProgressByWeb: Boolean = false,
    val languagePreference: String?,
    val receiveMarketingEmail: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaredPerson> = CaredPersonCreator()
    }

    /**
     * Write order here is the wire format; createFromParcel must read the same types in the same
     * positions or every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.careMemberId)
        parcel.writeString(this.firstName)
        parcel.writeString(this.lastName)
        // Stored by name so the reader can restore it with enumValueOf.
        parcel.writeString(this.status.name)
        // Each Boolean becomes 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (this.globalAutoFill) 1 else 0)
        parcel.writeInt(if (this.receiveEmailPickupNotification) 1 else 0)
        parcel.writeInt(if (this.receiveEmailFillNotification) 1 else 0)
        parcel.writeString(this.receiveSmsPickupNotification)
        parcel.writeString(this.receiveSmsFillNotification)
        parcel.writeInt(if (this.detailedNotification) 1 else 0)
        parcel.writeInt(this.storeId)
        // A leading int marks presence: null writes only 0, while a store writes 1 followed by the
        // store's own fields, matching the check in createFromParcel.
        if (this.storeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.storeData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.paymentEnabled) 1 else 0)
        parcel.writeString(this.caredPersonType.name)
        parcel.writeInt(if (this.isRenewalInProgressBySms) 1 else 0)
        parcel.writeInt(if (this.isRenewalInProgressByWeb) 1 else 0)
        // Nullable; writeString accepts null and readString returns it as null.
        parcel.writeString(this.languagePreference)
        parcel.writeInt(if (this.receiveMarketingEmail) 1 else 0)
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    class CaredPersonCreator : Parcelable.Creator<CaredPerson> {
        override fun createFromParcel(parcel: Parcel): CaredPerson {
            val cardMemberId: String? = parcel.readString()
            val firstName: String? = parcel.readString()
            val lastName: String? = parcel.readString()
            // Throws if the string is null or names no current constant of CareMemberStatus.
            val status: CareMemberStatus = enumValueOf(parcel.readString()!!)
            val globalAutoFill = parcel.readInt() != 0
            val receiveEmailPickupNotification = parcel.readInt() != 0
            val receiveEmailFillNotification = parcel.readInt() != 0
            val receiveSmsPickupNotification: String? = parcel.readString()
            val receiveSmsFillNotification: String? = parcel.readString()
            val detailedNotification = parcel.readInt() != 0
            val storeId = parcel.readInt()
            // A 0 flag yields null without consuming store data; otherwise the nested creator
            // reads the store's fields from the current position.
            val storeData = if (parcel.readInt() == 0) null else DRxCaredPersonStore.CREATOR.createFromParcel(
                parcel
            )
            val paymentEnabled = parcel.readInt() != 0
            val accountType: CaredPersonType = enumValueOf(parcel.readString()!!)
            val isRenewalInProgressBySms = parcel.readInt() != 0
            val isRenewalInProgressByWeb = parcel.readInt() != 0
            val languagePreference: String? = parcel.readString()
            val receiveMarketingEmail = parcel.readInt() != 0

            // The !! checks throw NullPointerException when a non-null field came back null, so a
            // parcel missing these strings cannot build a CaredPerson.
            return CaredPerson(
                careMemberId = cardMemberId!!,
                firstName = firstName!!,
                lastName = lastName!!,
                status = status,
                globalAutoFill = globalAutoFill,
                receiveEmailPickupNotification = receiveEmailPickupNotification,
                receiveEmailFillNotification = receiveEmailFillNotification,
                receiveSmsPickupNotification = receiveSmsPickupNotification!!,
                receiveSmsFillNotification = receiveSmsFillNotification!!,
                detailedNotification = detailedNotification,
                storeId = storeId,
                storeData = storeData,
                paymentEnabled = paymentEnabled,
                caredPersonType = accountType,
                isRenewalInProgressBySms = isRenewalInProgressBySms,
                isRenewalInProgressByWeb = isRenewalInProgressByWeb,
                languagePreference = languagePreference,
                receiveMarketingEmail = receiveMarketingEmail
            )
        }

        /**
         * Used by the platform to size arrays of this type; entries start null.
         */
        override fun newArray(size: Int): Array<CaredPerson?> {
            return arrayOfNulls(size)
        }
    }
}
