/*
 * Holds one prescription's dispensing, prescriber and store details plus a DrugImageRequest; dates
 * and quantities stay strings and are never parsed here.
 */
package app.content

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

data class PrescriptionCardData(
    val id: String,
    val brandName: String,
    val chemicalName: String?,
    val dispenseDate: String,
    val isArchive: Boolean,
    val prescriberName: String,
    val prescriptionNumber: String,
    val quantityDispensed: String?,
    val drugImageRequest: DrugImageRequest,
    val storeId: String,
    val storeName: String,
    val isMoreThanOneStore: Boolean,
)
