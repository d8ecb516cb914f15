/*
 * Wraps a list of payment transaction entries so the list can pass through a Parcel. writeToParcel
 * writes a count and then each entry's own parcel form, and CREATOR reads the count and rebuilds
 * that many entries in the same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class PaymentTransactionsNav(
    val paymentTransactions: List<PaymentTransactionsInformationNav>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because createFromParcel reads it to know how many entries
        // follow; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(paymentTransactions.size)
        paymentTransactions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentTransactionsNav> {
            override fun createFromParcel(parcel: Parcel): PaymentTransactionsNav {
                val size = parcel.readInt()
                val items = ArrayList<PaymentTransactionsInformationNav>(size)
                repeat(size) {
                    // Each entry is read with its own creator, which must consume exactly what the
                    // entry's writeToParcel wrote, otherwise every later entry would read from the
                    // wrong offset.
                    items.add(parcelableCreator<PaymentTransactionsInformationNav>().createFromParcel(parcel))
                }
                return PaymentTransactionsNav(items)
            }

            override fun newArray(size: Int): Array<PaymentTransactionsNav?> {
                return arrayOfNulls(size)
            }
        }
    }
}
