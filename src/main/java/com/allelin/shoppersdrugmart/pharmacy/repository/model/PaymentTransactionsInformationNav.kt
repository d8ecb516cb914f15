/*
 * Carries one payment transaction's details as a Parcelable so it can be passed between Android
 * components, using a hand-written Parceler in place of the generated one. The companion's write
 * lays out the fields in a fixed sequence, and create reads them back in exactly that sequence, so
 * the two must change together. Nullable strings go through writeString, the nullable Int is
 * preceded by a presence flag, and the status enum is stored by its name.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.common.model.DrugImageRequest
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentTransactionsInformationNav(
    val storeId: String,
    val storeName: String,
    val userId: String,
    val patientName: String,
    val prescriptionNumber: Int,
    val dispenseNumber: Int,
    val orderNumber: String,
    val pickupDate: String?,
    val orderDate: String?,
    val numFillsLeft: Int,
    val prescriberName: String,
    val chemicalName: String?,
    val brandName: String,
    val din: String,
    val refillQuantity: Int,
    val dosageForm: String,
    val fee: String,
    val cost: String,
    val cardLast4: String,
    val cardType: String,
    val insurancePaid: String,
    val patientPaid: String,
    val insuranceProvider: String,
    val userType: String,
    val drugImageRequest: DrugImageRequest,
    val status: PaymentTransactionsStatusNav,
    val pcoPoints: Int?,
    val walletId: String?,
): Parcelable {
    companion object : Parceler<PaymentTransactionsInformationNav> {

        /**
         * The order of writes is the parcel layout: reordering, adding or removing a field here
         * without the same change in create makes every later read land on the wrong value.
         */
        override fun PaymentTransactionsInformationNav.write(parcel: Parcel, flags: Int) {
            parcel.writeString(storeId)
            parcel.writeString(storeName)
            parcel.writeString(userId)
            parcel.writeString(patientName)
            parcel.writeInt(prescriptionNumber)
            parcel.writeInt(dispenseNumber)
            parcel.writeString(orderNumber)
            parcel.writeString(pickupDate)
            parcel.writeString(orderDate)
            parcel.writeInt(numFillsLeft)
            parcel.writeString(prescriberName)
            parcel.writeString(chemicalName)
            parcel.writeString(brandName)
            parcel.writeString(din)
            parcel.writeInt(refillQuantity)
            parcel.writeString(dosageForm)
            parcel.writeString(fee)
            parcel.writeString(cost)
            parcel.writeString(cardLast4)
            parcel.writeString(cardType)
            parcel.writeString(insurancePaid)
            parcel.writeString(patientPaid)
            parcel.writeString(insuranceProvider)
            parcel.writeString(userType)
            parcel.writeParcelable(drugImageRequest, flags)
            // The enum is stored by name, so renaming a constant breaks reading a parcel that was
            // written under the old name.
            parcel.writeString(status.name)
            // A leading 1 or 0 marks whether a value follows; for example, 120 points writes 1
            // then 120, while null writes only 0.
            if (pcoPoints != null) {
                parcel.writeInt(1)
                parcel.writeInt(pcoPoints)
            } else {
                parcel.writeInt(0)
            }
            // writeString accepts null, so a missing wallet id needs no flag.
            parcel.writeString(walletId)
        }

        /**
         * Each read mirrors the matching write; positions read with !! throw NullPointerException
         * if a null was stored there, and valueOf throws IllegalArgumentException for an unknown
         * status name.
         */
        override fun create(parcel: Parcel): PaymentTransactionsInformationNav {
            return with(parcel) {  // using 'parcel' as the receiver
                // For pcoPoints the flag is read first, then the value only when the flag is
                // nonzero, matching the branch in write.
                PaymentTransactionsInformationNav(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString(),
                    readString(),
                    readInt(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readParcelable(PaymentTransactionsInformationNav::class.java.classLoader)!!,
                    PaymentTransactionsStatusNav.valueOf(readString()!!),
                    if (readInt() != 0) readInt() else null,
                    readString(),
                )
            }
        }
    }
}
