/*
 * Holds one prescription's status text, with its store number, name and drug image request.
 */
package pharmacy.model

import com.allelin.shoppersdrugmart.common.model.DrugImageRequest

data class SalientMessage(
    val prescriptionId: String,
    val status: String,
    val storeNumber: Int,
    val prescriptionName: String,
    val drugImageRequest: DrugImageRequest,
)
