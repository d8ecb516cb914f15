/*
 * Provides a single shared Pharmacy navigation target that can cross a Parcel boundary, with its
 * creator always handing back the same object instead of building a new one.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
object PharmacyTransferPrescription : Pharmacy(), Parcelable {

    // Parcelable implementation
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One int is written only so the parcel carries something; createFromParcel reads and
        // discards it, so both sides must change together.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PharmacyTransferPrescription> = TransferPrescriptionCreator()

    class TransferPrescriptionCreator : Parcelable.Creator<PharmacyTransferPrescription> {
        override fun createFromParcel(source: Parcel): PharmacyTransferPrescription  {
            // Consuming the int keeps the parcel position aligned for whatever is read next.
            source.readInt()
        return PharmacyTransferPrescription
        }

        override fun newArray(size: Int): Array<PharmacyTransferPrescription?> = arrayOfNulls(size)

    }
}
