/*
 * Holds a customer's first and last name and passes it between Android components through a
 * hand-written Parcelable implementation.
 */
package com.allelin.shoppersdrugmart.pharmacy.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VerifyCustomerDetails(val firstName: String, val lastName: String) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifyCustomerDetails> {
        override fun createFromParcel(parcel: Parcel): VerifyCustomerDetails {
            // Reads the two strings in the same order writeToParcel writes them; the !! throws if
            // either was read back as null.
            return VerifyCustomerDetails(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VerifyCustomerDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }
}
