/*
 * Describes one prescription: its status, store, drug names, counts, fill and autofill dates,
 * reminder flags and archived flag. Its dates are kept as nullable strings, not parsed dates, and
 * both drug names may be null, so a display that needs a name must handle both being missing.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

data class DRxPrescription(
    val id: String,
    val status: DRxPrescriptionStatus,
    val storeId: Int,
    val chemicalName: String?,
    val brandName: String?,
    val prescriptionNumber: Int,
    val refillQuantity: Int,
    val numRefillsLeft: Int,
    val din: String?,
    val drugImageRequest: DrugImageRequest,
    val remainingQuantity: Int,
    val isAutoFillOn: Boolean,
    val isAutoFillEligible: Boolean,
    val nextAutoFillDate: String?,
    val prescriberName: String,
    val lastFillDate: String?,
    val nextFillDate: String?,
    val direction: String?,
    val isReminderOn: Boolean,
    val isReminderEnabled: Boolean,
    val dosageForm: String?,
    val archived: Boolean,
)
