/*
 * Maps a prescription id to a pair of that id and a replace patch operation.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import kotlin.jvm.internal.Lambda

object ArchivePrescriptionMapper : Lambda<Pair<String, PatchOperation.Replace<Boolean>>>(1),
    (String) -> Pair<String, PatchOperation.Replace<Boolean>> {
    override fun invoke(prescriptionId: String): Pair<String, PatchOperation.Replace<Boolean>> {
        // The replace operation is built from the value false and the "/archive" path.
        return Pair(prescriptionId, PatchOperation.Replace(false, "/archive"))
    }
}
