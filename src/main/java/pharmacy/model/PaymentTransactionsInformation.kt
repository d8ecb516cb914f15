/*
 * Holds the details of one pharmacy payment transaction: store, patient, prescription, dispense
 * and order numbers, drug, amounts paid, card, insurance, status and drug image request. Only
 * orderDate, pickupDate, chemicalName, pcoPoints and walletId may be null. As a data class it gets
 * value equality and copy across all fields.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

data class PaymentTransactionsInformation(
    val storeId: String,
    val storeName: String,
    val userId: String,
    val patientName: String,
    val prescriptionNumber: Int,
    val dispenseNumber: Int,
    val orderNumber: String,
    val orderDate: String?,
    val numFillsLeft: Int,
    val pickupDate: String?,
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
    val status: PaymentTransactionsStatus,
    val pcoPoints: Int?,
    val walletId: String?
)
