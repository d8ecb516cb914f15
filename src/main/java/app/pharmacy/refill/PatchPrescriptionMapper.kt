/*
 * Builds patch data for one fixed prescription id: each call turns a path string into a Replace
 * operation that sets that path to true.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData

class PatchPrescriptionMapper(
    val prescriptionId: String
) :
    Function1<String, PatchPrescriptionData> {
    override operator fun invoke(p1: String): PatchPrescriptionData {
        return PatchPrescriptionData(
            prescriptionId,
            PatchOperation.Replace(value = true, path = p1)
        )
    }
}
