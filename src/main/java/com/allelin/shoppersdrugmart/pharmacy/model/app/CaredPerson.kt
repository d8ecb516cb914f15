/*
 * Holds one cared-for member's id, name, care status and notification settings, and flattens it
 * into an Android Parcel so it can move between components. writeToParcel and
 * ParcelableCreator.createFromParcel must keep the same field order and encodings, and CREATOR
 * exposes the creator as the static field Android's Parcelable convention expects.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.app

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import pharmacy.data.model.app.entity.care.CareStatus

@Keep
data class CaredPerson(
    val careMemberId: String,
    val firstName: String,
    val lastName: String,
    val status: CareStatus,
    val globalAutoFill: Boolean,
    val receiveEmailPickupNotification: Boolean,
    val receiveEmailFillNotification: Boolean,
    val receiveSmsPickupNotification: String,
    val receiveSmsFillNotification: String,
    val detailedNotification: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(careMemberId)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The enum travels by constant name and is restored with valueOf, so a name missing from
        // CareStatus makes reading throw.
        dest.writeString(status.name)
        // Booleans travel as ints, 1 for true and 0 for false; reading treats any nonzero value as
        // true.
        dest.writeInt(if (globalAutoFill) 1 else 0)
        dest.writeInt(if (receiveEmailPickupNotification) 1 else 0)
        dest.writeInt(if (receiveEmailFillNotification) 1 else 0)
        dest.writeString(receiveSmsPickupNotification)
        dest.writeString(receiveSmsFillNotification)
        dest.writeInt(if (detailedNotification) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaredPerson> = ParcelableCreator()
    }

    class ParcelableCreator : Parcelable.Creator<CaredPerson> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; each !! throws if a
         * string slot comes back null.
         */
        override fun createFromParcel(packed: Parcel): CaredPerson {
            return CaredPerson(
                packed.readString()!!,
                packed.readString()!!,
                packed.readString()!!,
                CareStatus.valueOf(packed.readString()!!),
                packed.readInt() != 0,
                packed.readInt() != 0,
                packed.readInt() != 0,
                packed.readString()!!,
                packed.readString()!!,
                packed.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<CaredPerson>(size)
    }
}
