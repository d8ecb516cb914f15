/*
 * Pharmacy target that carries a list of RequestRefillSteps.Prescription through a Parcel. It
 * writes the list size first and then each item through that item's own writeToParcel.
 */
package com.allelin.shoppersdrugmart.app.ui.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

@Keep
class PharmacyRefillStepThree(
    val prescription: List<RequestRefillSteps.Prescription>
) : Pharmacy(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the creator knows how many items to read, and an empty list
        // writes just 0.
        parcel.writeInt(prescription.size)
        prescription.forEach { it.writeToParcel(parcel, flags) }
    }

    class PharmacyRefillStepThreeCreator : Parcelable.Creator<PharmacyRefillStepThree> {
        override fun createFromParcel(parcel: Parcel): PharmacyRefillStepThree {
            val count = parcel.readInt()
            // The list is presized to the count, so for a count of 2 the loop calls
            // createFromParcel twice and restores the items in written order.
            val prescription = ArrayList<RequestRefillSteps.Prescription>(count)
            repeat(count) {
                prescription.add(RequestRefillSteps.Prescription.CREATOR.createFromParcel(parcel))
            }
            return PharmacyRefillStepThree(prescription)
        }

        override fun newArray(size: Int) = arrayOfNulls<PharmacyRefillStepThree>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyRefillStepThree> = PharmacyRefillStepThreeCreator()
    }
}
