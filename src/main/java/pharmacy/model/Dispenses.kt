/*
 * Immutable record of one dispensed prescription: drug names, date, prescriber, identifiers,
 * quantity, an image request and the store.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

/**
 * Only chemicalName and quantityDispensed may be null, and dispenseDate is stored as an unparsed
 * String.
 */
data class Dispenses(val brandName: String, val chemicalName: String?,
                      val dispenseDate: String, val isArchive: Boolean,
                      val prescriberName: String, val prescriptionId: String,
                      val prescriptionNumber: Int, val quantityDispensed: Int?,
                      val din: String,
                      val drugImageRequest: DrugImageRequest,
                      val store: Store)
