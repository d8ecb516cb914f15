package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.network.PatchOperation

/**
 * A block which pairs the prescription id with a patch operation setting `/archive` to true.
 */
class BuildArchiveRequest(private val prescriptionId: String) : (Unit) -> Pair<String, PatchOperation.Replace> by ({ prescriptionId to PatchOperation.Replace(true, "/archive") })
