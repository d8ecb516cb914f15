/*
 * Holds one payment transaction record parsed from a JSON response, with its money amounts kept as
 * strings, store and patient identity, prescription, drug, card and insurance details, and a
 * nested status object.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PaymentTransactionsInformationResponse (

    val storeId: String,
    val storeName: String,
    val userId: String,
    val patientName: String,
    val prescriptionNumber: Int,
    val dispenseNumber: Int,
    val orderNumber: String,
    val orderDate: String,
    val pickupDate: String?,
    val numFillsLeft: Int,
    val prescriberName: String,
    val chemicalName: String?,
    val brandName: String,
    val din: String,
    val refillQuantity: Int,
    val dosageForm: String?,
    val fee: String,
    val cost: String,
    val cardLastFour: String,
    val cardType: String,
    val insurancePaid: String,
    val patientPaid: String,
    val insuranceProvider: String,
    val userType: String,
    val status: PaymentTransactionsStatusResponse,
    val pcoPoints: Int?,
    val walletId: String?

)
